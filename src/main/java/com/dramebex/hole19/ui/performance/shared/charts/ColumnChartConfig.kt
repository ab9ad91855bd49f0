/*
 * Bundles three Float settings for a column chart into one immutable, module-internal value.
 */
package com.dramebex.hole19.ui.performance.shared.charts

internal data class ColumnChartConfig(
    val widthBetweenColumns: Float,
    val maxColumnWidth: Float,
    val yLabelPadding: Float,
)
