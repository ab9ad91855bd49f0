/*
 * Holds the float sizes used to draw a dispersion chart: label paddings, line stroke width and dot
 * radius.
 */
package com.dramebex.hole19.ui.performance.shared.charts.dispersion

internal data class DispersionChartDimensions(
    val edgeLabelsBottomPadding: Float,
    val lineLabelPadding: Float,
    val lineStrokeWidth: Float,
    val dotRadius: Float,
)
