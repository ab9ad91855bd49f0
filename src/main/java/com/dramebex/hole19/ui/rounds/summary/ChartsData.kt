/*
 * Groups the chart inputs for the round summary: round statistics that may be null, the screen the
 * swipe came from, whether the stats switch shows, and the charts themselves.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.widgets.charts.Chart

data class ChartsData(
    val roundStats: RoundStatistics?,
    val swipeFromScreen: StatsSwipeFromScreen,
    val showStatsSwitch: Boolean,
    val charts: List<Chart>,
)
