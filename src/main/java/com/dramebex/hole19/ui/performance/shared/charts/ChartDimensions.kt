/*
 * Groups seven Float layout measurements for a chart into one immutable, module-internal value
 * with generated equality and copy.
 */
package com.dramebex.hole19.ui.performance.shared.charts

internal data class ChartDimensions(
    val fadeWidth: Float,
    val chartWidthPx: Float,
    val stepX: Float,
    val contentStartX: Float,
    val verticalPadding: Float,
    val maxScrollOffset: Float,
    val viewportWidthPx: Float,
)
