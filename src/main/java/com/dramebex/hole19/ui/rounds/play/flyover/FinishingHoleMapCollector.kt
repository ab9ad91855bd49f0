/*
 * Receives shot tracker states and forwards one finishing-hole flag downstream for each value;
 * FinishingHoleFlow uses it to do the mapping.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import kotlinx.coroutines.flow.FlowCollector

internal class FinishingHoleMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        // This cast is unchecked, so a value that is neither a ShotTrackerUiState nor null throws
        // ClassCastException.
        val shotTrackerUiState = value as ShotTrackerUiState?
        val isFinishingHole = shotTrackerUiState?.isFinishingHole() == true
        // A null state gives false, so every upstream value, null included, yields exactly one
        // flag.
        collector.emit(isFinishingHole)
    }
}
