package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps ShotTrackerUiState to Boolean for smart trail activity.
 * Returns true when not finishing the hole.
 */
class SmartTrailMappedFlow(
    private val upstream: Flow<ShotTrackerUiState?>
) : Flow<Boolean> {
    /**
     * Each collection of this flow starts its own collection of upstream, with a fresh mapping
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SmartTrailMappedCollector<ShotTrackerUiState?>(collector))
    }
}
