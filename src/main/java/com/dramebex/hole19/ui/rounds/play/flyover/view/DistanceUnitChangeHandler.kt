/*
 * Pushes a newly chosen distance unit into the presenter's state and both engines, then tells the
 * view.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.sharedLegacy.domain.models.DistanceUnit

private class DistanceUnitChangeHandler(private val presenter: RoundFlyoverMapViewPresenter) {

    suspend fun handle(newDistanceUnit: DistanceUnit) {
        with(presenter) {
            // Update local state
            distanceUnit = newDistanceUnit
            playsLikeEngine.setDistanceUnit(newDistanceUnit)
            // Reads the presenter's distanceUnit, already set to newDistanceUnit, so both engines
            // receive the same unit.
            clubRecommendationEngine.updateDistanceUnit(distanceUnit)

            // Update View
            view.distanceUnit(distanceUnit)
        }
    }
}
