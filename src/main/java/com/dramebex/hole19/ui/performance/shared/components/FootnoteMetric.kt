package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A simple label + value pair shown as a footnote metric, with an optional
 * subtitle and label icon.
 */
data class FootnoteMetric(
    val label: String,
    val value: String,
    /** Optional text shown with the label. */
    val subtitle: String? = null,
    val labelIcon: Icon? = null,
    /**
     * When true, this metric's value should be blurred under partial access.
     * Default false = always shown clearly.
     */
    val blurWhenPartialAccess: Boolean = false,
) {
    /**
     * Icon shown with the label, given as a resource id and a size; spacing is optional and
     * defaults to 0.dp.
     */
    data class Icon(
        val resId: Int,
        val size: Dp,
        val spacing: Dp = 0.dp,
    )
}
