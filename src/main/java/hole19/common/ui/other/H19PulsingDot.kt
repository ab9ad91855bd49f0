/*
 * Draws a solid dot with a ring that grows out of it and fades away, over and over. One infinite
 * transition drives both scale and alpha with the same duration and restart mode, so they stay in
 * step. Each cycle, the ring starts at the dot's size with alpha 0.8 and ends at 2.5 times that
 * size, fully transparent.
 */
package hole19.common.ui.other

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview

const val ANIMATION_DURATION = 1500

/**
 * Used both as the ring's final scale and as the outer box's size multiplier, so the fully grown
 * ring fits inside the box.
 */
const val GLOW_SCALE = 2.5f

const val INITIAL_GLOW_TRANSPARENCY = 0.8f

@Composable
@JvmName("H19PulsingDot_9IZ8Weo") // the name the decompiled ComposableSingletons Java calls
fun H19PulsingDot(
    modifier: Modifier = Modifier,
    size: Dp = 5.dp,
    color: Color = colors.secondarySolid2,
) {
    val transition = rememberInfiniteTransition(label = "pulsing")
    // Restart jumps back to 1 at the end of each cycle instead of shrinking.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = GLOW_SCALE,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION),
            repeatMode = RepeatMode.Restart,
        ),
        label = "scale",
    )
    val alpha by transition.animateFloat(
        initialValue = INITIAL_GLOW_TRANSPARENCY,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(ANIMATION_DURATION),
            repeatMode = RepeatMode.Restart,
        ),
        label = "alpha",
    )
    Box(
        modifier = modifier
            .semantics {
                // The dot is decorative, so screen readers skip it.
                hideFromAccessibility()
            }
            .size(size * GLOW_SCALE),
        contentAlignment = Alignment.Center,
    ) {
        // Scale comes before clip and background, so the circle and its fading colour grow
        // together.
        Box(
            modifier = Modifier
                .size(size)
                .scale(scale)
                .clip(CircleShape)
                .background(color.copy(alpha = alpha)),
        )
        // This dot is declared after the ring, so it draws on top without scaling and at full
        // colour.
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(color),
        )
    }
}

@Preview
@Composable
fun H19PulsingDotPreview() {
    H19ThemePreview {
        H19PulsingDot()
    }
}
