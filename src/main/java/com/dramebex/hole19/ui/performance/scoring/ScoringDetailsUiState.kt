/*
 * Holds everything a scoring details screen shows in one immutable data class: four chart cells,
 * each wrapped in a StatsCellState, plus an optional CustomStatisticsFilter and a flag for filter
 * access. As a data class it gains copy and structural equality, so a new state can change one
 * field and keep every other field as it is.
 */
package com.dramebex.hole19.ui.performance.scoring

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoresByParDataUi
import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

data class ScoringDetailsUiState(
    val historicalState: StatsCellState<HistoricalDataUi> =
        StatsCellState.FullData(
            HistoricalDataUi(
                HistoricalDataSet(
                    yAxis =
                        ChartYAxis(
                            labelFormatter = ChartYLabelsFormatter.ToPar,
                        ),
                ),
            ),
        ),
    val scoreDistributionState: StatsCellState<ScoreDistributionDataUi> =
        StatsCellState.FullData(
            ScoreDistributionDataUi(),
        ),
    val scoresByParState: StatsCellState<ScoresByParDataUi> =
        StatsCellState.FullData(
            ScoresByParDataUi(),
        ),
    val penaltiesState: StatsCellState<HistoricalDataUi> =
        StatsCellState.FullData(
            HistoricalDataUi(
                HistoricalDataSet(
                    yAxis =
                        ChartYAxis(
                            labelFormatter = ChartYLabelsFormatter.Value,
                        ),
                ),
            ),
        ),
    val customFilter: CustomStatisticsFilter? = null,
    val hasAccessToFilters: Boolean = false,
)
