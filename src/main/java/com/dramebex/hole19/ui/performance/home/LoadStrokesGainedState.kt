/*
 * Fetches strokes-gained data for a statistics filter and wraps the converted cell in a FullData
 * state.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.performance.home.models.StrokesGainedCell
import com.dramebex.hole19.ui.performance.home.models.toStrokesGainedCell
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

private suspend inline fun PerformanceViewModel.loadStrokesGainedState(
    filter: StatisticsFilter
): StatsCellState<StrokesGainedCell> {
    // Nothing is caught here, so a use case failure reaches the caller rather than producing a
    // fallback cell.
    return getUserStrokesGainedUseCase(filter).let { output ->
        StatsCellState.FullData(output.toStrokesGainedCell())
    }
}
