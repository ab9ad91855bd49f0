/*
 * Pairs the month, rounds and year segmentations with lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class HistoricalChartTypeSegmentation(val key: String) {
    MONTH("month"),
    ROUNDS("rounds"),
    YEAR("year"),
}
