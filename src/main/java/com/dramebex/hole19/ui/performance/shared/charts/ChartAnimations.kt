package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import hole19.design.compose.theme.isInPreview

/**
 * Animates a chart value from zero to [value], re-running whenever [value] or [isActive] changes.
 * Snaps straight to [value] instead when [hasAnimated] is set or the chart is not [isActive].
 */
@Suppress("ComposableNaming")
@Composable
fun animateChartValueAsState(
    value: Float,
    isActive: Boolean = true,
    hasAnimated: Boolean = false,
    onAnimated: (() -> Unit)? = null,
    durationMillis: Int = 800,
): State<Float> {
    val isPreview = isInPreview()
    // Starting at value in preview or once animated skips a first frame at zero.
    val animatable = remember { Animatable(if (isPreview || hasAnimated) value else 0f) }

    // The effect calls the latest callback without restarting when only the lambda changes.
    val currentOnAnimated by rememberUpdatedState(onAnimated)

    // hasAnimated is not a key, so changing it alone never reruns the effect.
    LaunchedEffect(isActive, value) {
        if (hasAnimated) {
            animatable.snapTo(value)
            return@LaunchedEffect
        }
        if (!isActive) {
            animatable.snapTo(value)
            return@LaunchedEffect
        }
        // Each run restarts from zero, not from the previous value.
        animatable.snapTo(0f)
        animatable.animateTo(value, tween(durationMillis))
        // Runs only if the tween finishes; a key change cancels first.
        currentOnAnimated?.invoke()
    }

    return animatable.asState()
}
