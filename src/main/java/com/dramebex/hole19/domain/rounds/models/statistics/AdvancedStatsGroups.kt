/*
 * Nests titled groups of subgroups, each carrying the series data for one trend chart.
 */
package com.dramebex.hole19.domain.rounds.models.statistics

data class AdvancedStatsGroups(
    val title: String,
    val subgroups: List<SubGroup>
) {
    /**
     * Its compoundKey is not checked against the one in trendChartData.
     */
    data class SubGroup(
        val compoundKey: String,
        val groupTitle: String,
        val trendChartData: TrendChartData
    )

    /**
     * Construction does not check that the list fields share one length.
     */
    data class TrendChartData(
        val compoundKey: String,
        val baseline: Float,
        val adjustedValue: List<Float>,
        val label: List<String>,
        val time: List<Long>,
        val trend: List<Float>,
        val values: List<Float>,
        val unit: String,
    )
}
