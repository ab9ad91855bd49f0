package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

/**
 * Complete UI data for the Tee Shots game area.
 * Wraps chart data + historical data into one object for unified state handling.
 */
data class TeeShotsGameArea(
    val drivingAccuracyState: StatsCellState<DrivingAccuracyChartDataUi?> = StatsCellState.FullData(null),
    val historicalState: StatsCellState<HistoricalDataUi> = StatsCellState.FullData(HistoricalDataUi()),
    val performanceInsight: PerformanceInsightUi? = null,
)
