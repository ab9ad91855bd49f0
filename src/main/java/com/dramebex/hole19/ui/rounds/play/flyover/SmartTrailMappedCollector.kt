package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for mapping ShotTrackerUiState to Boolean values for smart trail activity.
 *
 * Mapping rules:
 * - If the hole is being finished (isFinishingHole() == true) → false (disable smart trail)
 * - If the hole is not being finished (normal tracking) → true (enable smart trail)
 * - If shotTrackerState is null → true (default to enabled)
 */
class SmartTrailMappedCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<ShotTrackerUiState?> {
    /**
     * Emits exactly one Boolean per upstream value, so repeated states produce repeated emissions.
     */
    override suspend fun emit(value: ShotTrackerUiState?) {
        // Smart trail is the inverse of isFinishingHole state
        // If shotTrackerState is null, default to enabled (true)
        collector.emit(!(value?.isFinishingHole() ?: false))
    }
}
