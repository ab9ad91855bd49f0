/*
 * Top-level display model: an ordered, mutable list of statistic groups, empty by default.
 */
package com.dramebex.hole19.uilegacy.premium.advancedstats

data class AdvancedStatisticsUiModel (
    val advancedStatsGroups: MutableList<AdvancedStatisticsGroupsUiModel> = mutableListOf())
