/*
 * Holds one chart data point: its date, raw, adjusted and trend values, and labels, all optional.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

import java.util.Date

data class AdvancedStatisticsEntry(
    val date: Date? = null,
    val value: Float? = null,
    val adjustedValue: Float? = null,
    val trend: Float? = null,
    val label: String? = null,
    val extendedDateLabel: String? = null)
