/*
 * Score may be null, and trend defaults to scoring placeholder data.
 */
package com.dramebex.hole19.ui.performance.home.models

data class ScoringOverviewCell(
    val score: String? = null,
    val trendData: TrendData = TrendData.Placeholder.Scoring
)
