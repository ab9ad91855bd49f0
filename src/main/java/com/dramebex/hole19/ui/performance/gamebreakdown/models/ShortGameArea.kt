package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

/**
 * Complete UI data for the Short Game game area.
 * Holds the recovery chart, the up-and-down trend and the scrambling trend.
 *
 * Each sub-area has its own StatsCellState.
 */
data class ShortGameArea(
    val recoveryState: StatsCellState<RecoveryChartDataUi?> = StatsCellState.FullData(null),
    val upAndDownState: StatsCellState<HistoricalDataUi> = StatsCellState.FullData(HistoricalDataUi()),
    val scramblingState: StatsCellState<HistoricalDataUi> = StatsCellState.FullData(HistoricalDataUi()),
    val performanceInsight: PerformanceInsightUi? = null,
    val isHighHandicap: Boolean = true,
)
