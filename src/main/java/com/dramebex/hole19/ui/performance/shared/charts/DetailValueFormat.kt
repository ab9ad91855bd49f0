package com.dramebex.hole19.ui.performance.shared.charts

/**
 * How a chart point's value reads in its selection card: as a percentage or with one decimal.
 */
enum class DetailValueFormat {
    Percentage,
    OneDecimal,
}
