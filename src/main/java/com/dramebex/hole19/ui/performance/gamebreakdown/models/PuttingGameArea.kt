/*
 * Holds the putting area's screen state: a putting chart cell and a historical cell, each wrapped
 * in a StatsCellState, plus an optional insight.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

data class PuttingGameArea(
    val puttingState: StatsCellState<PuttingChartDataUi?> = StatsCellState.FullData(null),
    val historicalState: StatsCellState<HistoricalDataUi> = StatsCellState.FullData(
        HistoricalDataUi(
            HistoricalDataSet(
                ChartYAxis(
                    labelFormatter = ChartYLabelsFormatter.Value
                )
            )
        )
    ),
    val performanceInsight: PerformanceInsightUi? = null
)
