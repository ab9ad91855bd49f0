/*
 * Holds parallel per-point lists of timestamps, values, trend, adjusted values and labels.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

data class Data(
    val time: List<Long>,
    val values: List<Float>,
    val trend: List<Float>,
    val adjustedValue: List<Float>,
    val label: List<String>
)
