/*
 * Chooses which hazard list stream feeds a collector, based on whether hazards are enabled. When
 * enabled, it resets the engine's last computation state, then forwards every list from the hazard
 * flow.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class HazardsFlatMapper(private val model: RoundFlyoverViewModel,
                        private val hazardsFlow: Flow<List<HazardDistanceMarker>>){

    suspend operator fun invoke(collector: FlowCollector<List<HazardDistanceMarker>>, isEnabled: Boolean) {

        val segment = if (isEnabled){
            // Cleared on each enable, before the hazard flow is collected again.
            model.distanceToHazardEngine.lastComputationState = null
            hazardsFlow
        }
        else flowOf(emptyList())

        // When disabled, the collector gets one empty list and then completes.
        collector.emitAll(segment)
    }

}
