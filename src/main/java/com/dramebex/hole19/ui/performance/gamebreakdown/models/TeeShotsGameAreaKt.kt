/*
 * Maps a list of round statistics into the Tee Shots area's UI state. The first element alone
 * gives the fairway headline and label. Fairway-hit percentages over the whole list give the left,
 * target, right and other split of the driving accuracy chart. Chart and historical data then each
 * pass through the permissions' toStatsCellState with their own sample.
 */
@file:JvmName("TeeShotsGameAreaKt")

package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import hole19.core.extensions.toPercentageString
import hole19.core.utils.TextResource

/**
 * Unified mapper for the entire Tee Shots game area.
 * Produces driving accuracy chart data, chart data for historical cells.
 */
internal fun List<RoundStatistics>.toTeeShotsGameArea(
    historicalData: HistoricalDataUi,
    permissions: GameBreakdownPermissions,
    benchmark: HandicapComparisonRowUi?,
    userHasEnoughRounds: Boolean,
    insight: PerformanceInsightUi? = null,
): TeeShotsGameArea {

    // An empty list leaves the details null; a null target percentage, like a zero one, falls back
    // to fallbackValue with the possible fairway-hole count.
    val lastRoundDetails = firstOrNull()?.let { stats ->
        val lastFairwaysAndGirAverage = RoundStatsUtils.calculateFairwayHitsPercentages(listOf(stats))
        // A zero percentage is shown through the fallback value
        val targetFairwaysPercentageString = lastFairwaysAndGirAverage?.target?.takeIf { it != 0f }
            ?.toPercentageString()
            ?: fallbackValue(stats.totalPossibleFWHoles)

        GameAreaLastRoundDetails(
            targetFairwaysPercentageString,
            TextResource.fromParams(
                R.string.performance_gameBreakdown_fairwaysLabel,
                stats.totalFairwaysHit,
                stats.totalPossibleFWHoles
            )
        )
    }

    // Computed over every round, unlike the single-round call above.
    val fairwayHitsPercentages = RoundStatsUtils.calculateFairwayHitsPercentages(this)

    // When the whole-list percentages are null the chart data is null, and the last-round details
    // computed above are dropped with it.
    val drivingAccuracyData = fairwayHitsPercentages?.let { percentages ->
        DrivingAccuracyChartDataUi(
            left = percentages.left,
            target = percentages.target,
            right = percentages.right,
            other = percentages.other,
            comparisonStatistic = benchmark,
            lastRoundDetails = lastRoundDetails,
        )
    }

    // The chart sample depends on hasAccessToStatistics; the historical cell always uses the
    // fairways-hit sample.
    return TeeShotsGameArea(
        drivingAccuracyState = permissions.toStatsCellState(
            drivingAccuracyData,
            userHasEnoughRounds,
            DrivingAccuracyChartDataUi.sample(permissions.hasAccessToStatistics),
        ),
        historicalState = permissions.toStatsCellState(historicalData, userHasEnoughRounds, HistoricalDataUi.FairwaysHitSample),
        performanceInsight = insight,
    )
}
