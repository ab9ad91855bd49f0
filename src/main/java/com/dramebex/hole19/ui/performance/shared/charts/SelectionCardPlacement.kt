package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.unit.IntOffset

/**
 * Where the chart's selection-info card sits, plus where the pointer arrow's center lives.
 *
 * The arrow center coordinates are in pixels (px), not DP.
 */
data class SelectionCardPlacement(
    val cardOffset: IntOffset,
    val arrowSide: ArrowSide,
    val arrowCenterXPx: Float,
    val arrowCenterYPx: Float,
)
