/*
 * Immutable state for a trend chart: value unit, series data and baseline, all defaulting to
 * empty.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

data class TrendChartViewModel(
    val unit: TrendChartUnit = TrendChartUnit.INTEGER,
    val data: Data = Data(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
    val baseline: Float = 0f
)
