/*
 * Builds the putting area from a list of round statistics. Last-round details come from the list's
 * first element, and the overall averages come from every round. The putting cell and the
 * historical cell each get their state from permissions.toStatsCellState, with a sample as
 * fallback.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import hole19.core.extensions.withOneDecimalPlace
import hole19.core.utils.PluralTextResource

fun List<RoundStatistics>.toPuttingGameArea(
    historicalData: HistoricalDataUi,
    permissions: GameBreakdownPermissions,
    benchmark: HandicapComparisonRowUi?,
    userHasEnoughRounds: Boolean,
    insight: PerformanceInsightUi? = null
): PuttingGameArea {

    // An empty list gives null here. The one-round per-round average shows as "-" when it is null
    // or 0.0. For example, a perRound of 0.0 gives "-".
    val mostRecentRoundPutting = firstOrNull()?.let { round ->
        GameAreaLastRoundDetails(
            RoundStatsUtils.calculateAverageNumberOfPutts(listOf(round))
                ?.perRound.takeIf { it != 0.0f }?.withOneDecimalPlace() ?: "-",
            PluralTextResource(R.plurals.number_of_putts, round.totalPutts)
        )
    }

    val averageNumberOfPutts = RoundStatsUtils.calculateAverageNumberOfPutts(this)
    val avgPuttingPerGir = RoundStatsUtils.calculateAveragePuttingPerGir(this)

    // Chart data exists only when both averages are non-null; otherwise null is handed to
    // toStatsCellState.
    val activePuttingData = if (averageNumberOfPutts != null && avgPuttingPerGir != null) {
        PuttingChartDataUi(
            puttingAverages = averageNumberOfPutts,
            avgPuttingPerGir = avgPuttingPerGir,
            comparisonStatistic = benchmark,
            lastRoundDetails = mostRecentRoundPutting
        )
    } else {
        null
    }

    // When hasAccessToStatistics is true the sample is FullSample, and when it is false the sample
    // is SimpleSample; the historical cell always uses PuttingPerRoundSample.
    return PuttingGameArea(
        puttingState = permissions.toStatsCellState(
            activePuttingData,
            userHasEnoughRounds,
            PuttingChartDataUi.sample(permissions.hasAccessToStatistics)
        ),
        historicalState = permissions.toStatsCellState(
            historicalData,
            userHasEnoughRounds,
            HistoricalDataUi.PuttingPerRoundSample
        ),
        performanceInsight = insight
    )
}
