/*
 * Maps a list of round statistics into the Short Game area's UI state. Averages of up-and-down,
 * scrambling and sand saves across the whole list feed the recovery chart, while the first element
 * alone supplies the last-round headline and label. The handicap flag is computed once and drives
 * both the benchmark row the chart compares against and the statistic the last-round details show,
 * so both follow the same metric. Every cell is then passed through the permissions'
 * toStatsCellState together with a sample value.
 */
@file:JvmName("ShortGameAreaKt")

package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.core.extensions.toPercentageString
import hole19.core.utils.TextResource

/**
 * Unified mapper for the entire Short Game game area.
 * Produces RecoveryChartDataUi and the up-and-down and scrambling historical cells.
 */
internal fun List<RoundStatistics>.toShortGameArea(
    upAndDownHistoricalData: HistoricalDataUi,
    scramblingHistoricalData: HistoricalDataUi,
    permissions: GameBreakdownPermissions,
    upAndDownBenchmark: HandicapComparisonRowUi?,
    scramblingBenchmark: HandicapComparisonRowUi?,
    handicap: Float?,
    userHasEnoughRounds: Boolean,
    insight: PerformanceInsightUi? = null,
): ShortGameArea {

    // Each average is nullable and covers every round in the list, not just the first one.
    val lastUpAndDownPercentage = RoundStatsUtils.calculateAverageUpAndDown(this)
    val lastScramblingPercentage = RoundStatsUtils.calculateAverageScrambling(this)
    val lastSandSavesPercentage = RoundStatsUtils.calculateAverageSandSaves(this)

    val isHighHandicap = GolfUtils.isHighHandicap(handicap)
    // A high handicap compares against the up-and-down benchmark, otherwise the scrambling one;
    // lastRoundDetails below branches on the same flag so headline and benchmark match.
    val highLowHandicapRow = if (isHighHandicap) upAndDownBenchmark else scramblingBenchmark
    // An empty list yields null details without calling lastRoundDetails.
    val lastRoundDetails = firstOrNull()?.let { lastRoundDetails(isHighHandicap = isHighHandicap, statistics = it) }

    // The chart is built only when all three averages are non-null; if any is null, null is still
    // handed to toStatsCellState for the recovery cell.
    val recoveryData = if (lastUpAndDownPercentage != null && lastScramblingPercentage != null && lastSandSavesPercentage != null) {
        RecoveryChartDataUi(
            upAndDown = lastUpAndDownPercentage,
            scrambling = lastScramblingPercentage,
            sandSaves = lastSandSavesPercentage,
            comparisonStatistic = highLowHandicapRow,
            lastRoundDetails = lastRoundDetails,
        )
    } else null

    // The recovery sample depends on hasAccessToStatistics, while both historical cells use fixed
    // samples.
    return ShortGameArea(
        recoveryState = permissions.toStatsCellState(recoveryData, userHasEnoughRounds, RecoveryChartDataUi.sample(permissions.hasAccessToStatistics)),
        upAndDownState = permissions.toStatsCellState(upAndDownHistoricalData, userHasEnoughRounds, HistoricalDataUi.UpAndDownSample),
        scramblingState = permissions.toStatsCellState(scramblingHistoricalData, userHasEnoughRounds, HistoricalDataUi.ScramblingSample),
        performanceInsight = insight,
        isHighHandicap = isHighHandicap,
    )
}

/**
 * Builds the headline string and count label for a single round, on the same metric chosen for the
 * chart comparison.
 */
private fun lastRoundDetails(isHighHandicap: Boolean, statistics: RoundStatistics): GameAreaLastRoundDetails {
    return if (isHighHandicap) {
        // Wrapping the one round in a list reuses the list averaging to get a per-round figure; a
        // null result also ends in fallbackValue.
        val lastUpAndDownPercentage = RoundStatsUtils.calculateAverageUpAndDown(listOf(statistics))
        // A zero percentage is shown through the fallback value
        val lastUpAndDownPercentageString = lastUpAndDownPercentage?.takeIf { it != 0f }
            ?.toPercentageString()
            ?: fallbackValue(statistics.totalPossibleUpAndDown)

        // The label takes the raw counts as format arguments, for example 2 made out of 5 possible
        // up-and-downs.
        GameAreaLastRoundDetails(
            lastUpAndDownPercentageString,
            TextResource.fromParams(
                R.string.performance_gameBreakdown_upAndDownLabel,
                statistics.totalUpAndDown,
                statistics.totalPossibleUpAndDown
            )
        )
    } else {
        val lastScramblingPercentage = RoundStatsUtils.calculateAverageScrambling(listOf(statistics))
        val lastScramblingPercentageString = lastScramblingPercentage?.takeIf { it != 0f }
            ?.toPercentageString()
            ?: fallbackValue(statistics.totalPossibleScrambling)

        GameAreaLastRoundDetails(
            lastScramblingPercentageString,
            TextResource.fromParams(
                R.string.performance_gameBreakdown_scramblingLabel,
                statistics.totalScrambling,
                statistics.totalPossibleScrambling
            )
        )
    }
}
