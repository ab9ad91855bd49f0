/*
 * Converts domain advanced statistics into the display models, keeping group and subgroup order
 * and copying each subgroup's chart fields across one to one.
 */
package com.dramebex.hole19.uilegacy.premium.advancedstats

import com.dramebex.hole19.domain.rounds.models.statistics.AdvancedStatistics
import com.dramebex.hole19.ui.home.performance.charts.trendcharts.Data
import com.dramebex.hole19.ui.home.performance.charts.trendcharts.TrendChartUnit
import com.dramebex.hole19.ui.home.performance.charts.trendcharts.TrendChartViewModel

internal fun AdvancedStatistics.toUiModel(): AdvancedStatisticsUiModel {

    // Each domain group becomes one display group in input order, and an empty data list gives a
    // model with no groups.
    return AdvancedStatisticsUiModel(advancedStatsGroups = data.map { groups ->
        val subGroups = groups.subgroups.map { sub ->

                AdvancedStatisticsGroupsUiModel.SubGroup(
                    groupTitle = sub.groupTitle,
                    trendChartData = with(sub) {
                            // Only the unit is converted, from its representation through
                            // TrendChartUnit.fromRepresentation; every other chart field passes
                            // through unchanged.
                            TrendChartViewModel(
                                unit = TrendChartUnit.fromRepresentation(trendChartData.unit),
                                data = Data(
                                    time = trendChartData.time,
                                    values = trendChartData.values,
                                    trend = trendChartData.trend,
                                    adjustedValue = trendChartData.adjustedValue,
                                    label = trendChartData.label
                                ),
                                baseline = trendChartData.baseline
                            )
                        }
                )
            }

            // The mapped lists are copied into mutable ones because the display models declare
            // MutableList fields.
            AdvancedStatisticsGroupsUiModel(groups.title, subGroups.toMutableList())
        }.toMutableList())
}
