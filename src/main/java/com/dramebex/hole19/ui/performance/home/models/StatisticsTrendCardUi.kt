/*
 * A titled trend card whose value may be null.
 */
package com.dramebex.hole19.ui.performance.home.models

data class StatisticsTrendCardUi(
    val title: String,
    val value: String?,
    val trendData: TrendData
)
