/*
 * Bundles a chart's y-axis, data points, rolling-average values and optional benchmark value, each
 * defaulting to an empty or null value.
 */
package com.dramebex.hole19.ui.performance.shared.models

import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption

data class HistoricalDataSet(
    val yAxis: ChartYAxis = ChartYAxis(),
    val points: List<HistoricalDataPoint> = emptyList(),
    val rollingAverage: List<Float> = emptyList(),
    val benchmarkValue: Float? = null,
) {
    companion object {
        /**
         * The Months option gives a window of 12, and every other segment option gives 10.
         */
        fun getWindowSize(option: HistoricalSegmentOption): Int = when (option) {
            HistoricalSegmentOption.Months -> 12
            else -> 10
        }
    }
}
