/*
 * Describes the full handicap details screen state: the handicap summary, the historical chart
 * cell and two access flags. The defaults give an empty summary, a FullData chart cell using the
 * default y axis, and no access granted, so a state can be built before anything loads.
 */
package com.dramebex.hole19.ui.performance.handicap

import com.dramebex.hole19.ui.performance.shared.models.ChartYAxis
import com.dramebex.hole19.ui.performance.shared.models.ChartYLabelsFormatter
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataSet
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

data class HandicapDetailsUiState(
    val handicapDetails: HandicapDetailsUi = HandicapDetailsUi(),
    val historicalState: StatsCellState<HistoricalDataUi> =
        StatsCellState.FullData(
            HistoricalDataUi(
                dataSet = HistoricalDataSet(yAxis = DEFAULT_Y_AXIS)
            )
        ),
    val hasAccessToHandicapCalc: Boolean = false,
    val hasAccessToStatistics: Boolean = false
) {
    companion object {
        /**
         * Bounds are read from Y_AXIS_MIN and Y_AXIS_MAX on HandicapDetailsViewModelKt, with the
         * Value label formatter.
         */
        val DEFAULT_Y_AXIS = ChartYAxis(
            min = HandicapDetailsViewModelKt.Y_AXIS_MIN,
            max = HandicapDetailsViewModelKt.Y_AXIS_MAX,
            labelFormatter = ChartYLabelsFormatter.Value
        )
    }
}
