/*
 * Writes distance-arc settings into the flyover view model's view state, replacing only the
 * distanceArcs part.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.update

class DistanceArcsStateUpdater(private val model: RoundFlyoverViewModel) {

    suspend operator fun invoke(enabled: Boolean, maxYards: Int, isTeeSelected: Boolean) {

        // The arguments are passed by position in the DistanceArcsState order (tee, enabled,
        // yards), which differs from invoke's order.
        model._viewsState.update { existingState ->
            existingState.copy(distanceArcs = RoundFlyoverUiState.DistanceArcsState(
                isTeeSelected,
                enabled,
                maxYards
            ))
        }

    }

}
