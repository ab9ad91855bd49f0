package com.dramebex.hole19.ui.performance.shared.charts

/** Computed dimensions for a callout card in pixels. */
internal data class CardDimensions(
    val cardWidthPx: Float,
    val arrowDepthPx: Float,
    val arrowDepthPxInt: Int,
    val arrowBasePx: Float,
    val cornerRadiusPx: Float,
    val arrowTipRadiusPx: Float,
)
