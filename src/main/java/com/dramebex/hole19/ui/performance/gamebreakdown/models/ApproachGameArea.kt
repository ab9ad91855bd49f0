/*
 * Builds the approach-game (greens in regulation) section of the game breakdown from a list of
 * round statistics. The list's first entry supplies the last-round tile, and the whole list
 * supplies the aggregate hit and miss chart. The permissions then wrap that chart and the
 * historical data into cell states, alongside sample values.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import hole19.core.extensions.toPercentageString
import hole19.core.utils.TextResource

/**
 * The defaults are FullData cells with no GIR chart and empty historical data, so a default
 * instance is in the full-data state with nothing to plot.
 */
data class ApproachGameArea(
    val girState: StatsCellState<GIRChartDataUi?> = StatsCellState.FullData(
        data = null
    ),
    val historicalState: StatsCellState<HistoricalDataUi> = StatsCellState.FullData(
        data = HistoricalDataUi()
    ),
    val performanceInsight: PerformanceInsightUi? = null
)

/**
 * Supplies the last-round value when no GIR percentage could be computed. A positive count, such
 * as 18 played holes, gives the zero percentage string, while zero or a negative count gives "-".
 */
fun fallbackValue(numberOfRounds: Int): String =
    if (numberOfRounds > 0) {
        0f.toPercentageString()
    } else "-"

fun List<RoundStatistics>.toApproachGameArea(
    historicalData: HistoricalDataUi,
    permissions: GameBreakdownPermissions,
    benchmark: HandicapComparisonRowUi?,
    userHasEnoughRounds: Boolean,
    insight: PerformanceInsightUi? = null
): ApproachGameArea {
    // Only the first element is treated as the last round. An empty list leaves the details null.
    val lastRoundDetails = firstOrNull()?.let {
        // Percentages are computed for that single round. If none come back, the fallback keys off
        // played holes, so a round with holes played shows zero rather than a dash.
        val hits = RoundStatsUtils.calculateGIRPercentages(listOf(it))?.hits?.toPercentageString()
            ?: fallbackValue(it.totalPlayedHoles)

        GameAreaLastRoundDetails(
            value = hits,
            subtitle = TextResource.fromParams(
                R.string.performance_gameBreakdown_girLabel,
                it.totalGir,
                it.totalPlayedHoles
            ),
        )
    }
    // Aggregates over every round in the list. A null result leaves girUi null, and that null is
    // passed on to the cell state unchanged.
    val girUi = RoundStatsUtils
        .calculateGIRPercentages(roundStatsList = this)
        ?.let {
            GIRChartDataUi(
                hits = it.hits,
                misses = it.misses,
                comparisonStatistic = benchmark,
                lastRoundDetails = lastRoundDetails,
            )
        }

    // Both cells get the same showData flag. The GIR sample depends on statistics access, but the
    // historical sample is always the fixed GIR one.
    return ApproachGameArea(
        girState = permissions.toStatsCellState(
            girUi,
            showData = userHasEnoughRounds,
            sampleValue = GIRChartDataUi.sample(
                hasAccessToStatistics = permissions.hasAccessToStatistics
            )
        ),
        historicalState = permissions.toStatsCellState(
            historicalData,
            showData = userHasEnoughRounds,
            sampleValue = HistoricalDataUi.GirSample
        ),
        performanceInsight = insight
    )
}
