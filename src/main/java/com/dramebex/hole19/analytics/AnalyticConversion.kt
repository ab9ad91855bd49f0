/*
 * Maps each stats chart to its matching analytics stat value, one to one.
 */
package com.dramebex.hole19.analytics

import com.dramebex.hole19.ui.widgets.charts.Chart

/**
 * With no else branch, a new chart value won't compile until it is mapped here.
 */
fun Chart.toAnalyticProperty(): OverallStatsFromStat = when (this) {
    Chart.DRIVING_ACCURACY -> OverallStatsFromStat.DRIVING_ACCURACY
    Chart.GREENS_IN_REGULATION -> OverallStatsFromStat.GREENS_IN_REGULATION
    Chart.SCORING -> OverallStatsFromStat.SCORING
    Chart.SCORES_BY_PAR -> OverallStatsFromStat.SCORES_BY_PAR
    Chart.PUTTING -> OverallStatsFromStat.PUTTING
    Chart.RECOVERY_PERFORMANCE -> OverallStatsFromStat.RECOVERY_PERFORMANCE
}
