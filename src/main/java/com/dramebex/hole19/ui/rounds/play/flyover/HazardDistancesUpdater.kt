/*
 * Replaces the flyover view model's hazard-distance list wholesale with the given markers.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import kotlinx.coroutines.flow.update

class HazardDistancesUpdater(private val model: RoundFlyoverViewModel) {

    suspend operator fun invoke(hazards: List<HazardDistanceMarker>) {
        model._distanceToHazards.update { hazards }
    }

}
