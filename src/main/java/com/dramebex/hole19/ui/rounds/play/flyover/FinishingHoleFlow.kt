/*
 * Turns a flow of nullable shot tracker states into a flow of finishing-hole flags.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FinishingHoleFlow(
    private val source: Flow<ShotTrackerUiState?>
) : Flow<Boolean> {
    
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection wraps its own collector and collects the source again, so the flow stays
        // cold.
        source.collect(FinishingHoleMapCollector(collector))
    }
}
