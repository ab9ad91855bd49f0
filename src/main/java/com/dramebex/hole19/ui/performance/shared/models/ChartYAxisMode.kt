package com.dramebex.hole19.ui.performance.shared.models

/**
 * How a chart's y-axis bounds are chosen: a fixed 0..100 percentage range, bounds fitted around
 * the data, or bounds from 0 up to the data's maximum.
 */
enum class ChartYAxisMode {
    Percentage,
    DataDriven,
    PositiveOnly,
}
