package com.dramebex.hole19.ui.performance.shared.charts

import androidx.compose.ui.geometry.Offset

/** Shared parameters for card placement within a chart. */
internal data class CardPlacementParams(
    val point: Offset,
    val chartWidthPx: Float,
    val chartHeightPx: Float,
    val cardWidthPx: Float,
    val cardHeightPx: Float,
    val spacingPx: Float,
    val arrowDepthPx: Float,
    val arrowHalfBasePx: Float,
    val arrowInsetPx: Float,
)
