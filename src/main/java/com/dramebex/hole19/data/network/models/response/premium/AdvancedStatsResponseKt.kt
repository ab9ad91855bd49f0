/*
 * Converts an advanced-stats response into the domain AdvancedStatistics model.
 * toAdvancedStatistics maps each Data section to AdvancedStatsGroups, and each section maps every
 * Group to a SubGroup. The section title is passed down so that each subgroup gets a combined key.
 */
@file:JvmName("AdvancedStatsResponseKt")

package com.dramebex.hole19.data.network.models.response.premium

import com.dramebex.hole19.domain.rounds.models.statistics.AdvancedStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.AdvancedStatsGroups

/**
 * Only this exact unit string adds a percent suffix to a chart; any other unit value gives an
 * empty suffix.
 */
private const val  PERCENTAGE_UNIT_TYPE = "percentage"

fun AdvancedStatsResponse.toAdvancedStatistics(): AdvancedStatistics {
    return AdvancedStatistics(
        data.map {
            it.toLocalAdvancedStatsGroups()
        }
    )
}

private fun Data.toLocalAdvancedStatsGroups(): AdvancedStatsGroups {
    return  AdvancedStatsGroups(
        title,
        groups.map {
            it.toLocalAdvancedStatsSubGroup(title)
        }
    )
}

/**
 * Builds the key as the section title, a slash, then the group title. For example, section Driving
 * with group Fairways gives Driving/Fairways, which is used for both the subgroup and its chart
 * data.
 */
private fun Group.toLocalAdvancedStatsSubGroup(title: String): AdvancedStatsGroups.SubGroup {
    return AdvancedStatsGroups.SubGroup(
            "$title/${this.title}",
            this.title,
                AdvancedStatsGroups.TrendChartData(
                "$title/${this.title}",
                    this.baseline,
                    this.data.adjustedValue,
                    this.data.label,
                    this.data.time,
                    this.data.trend,
                    this.data.value,
                    if (this.unit == PERCENTAGE_UNIT_TYPE) "%" else ""
                )
    )
}
