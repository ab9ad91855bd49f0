/*
 * Handicap display text with trend data, which defaults to the handicap placeholder.
 */
package com.dramebex.hole19.ui.performance.home.models

data class HandicapOverviewCell(
    val handicap: String? = null,
    val trendData: TrendData = TrendData.Placeholder.Handicap,
)
