/*
 * Holds one titled group of advanced statistics for display, with each subgroup pairing a heading
 * and its trend chart data.
 */
package com.dramebex.hole19.uilegacy.premium.advancedstats

import com.dramebex.hole19.ui.home.performance.charts.trendcharts.TrendChartViewModel

data class AdvancedStatisticsGroupsUiModel(
    val title:String = "",
    val subgroups:MutableList<SubGroup> = mutableListOf())
{
    data class SubGroup (
        val groupTitle:String = "",
        val trendChartData: TrendChartViewModel = TrendChartViewModel()
    )
}
