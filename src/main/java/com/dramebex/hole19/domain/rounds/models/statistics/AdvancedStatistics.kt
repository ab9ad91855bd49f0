/*
 * Wraps the list of advanced statistics groups as a single value.
 */
package com.dramebex.hole19.domain.rounds.models.statistics

data class AdvancedStatistics(
    val data: List<AdvancedStatsGroups>
)
