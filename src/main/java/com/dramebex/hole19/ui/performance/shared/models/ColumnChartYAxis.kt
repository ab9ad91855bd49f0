/*
 * Describes a column chart's vertical axis: tick values, bounds and label formatter.
 */
package com.dramebex.hole19.ui.performance.shared.models

data class ColumnChartYAxis(
    val yLabels: List<Int>,
    val maxYValue: Float,
    val minYValue: Float,
    val formatYLabel: (Int) -> String = Int::toString,
)
