/*
 * Works out back, middle and front green distances for a hole. When the player is more than the
 * allowed distance from the green centre, the distances are measured from the tee instead of from
 * the player.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.HoleMappingData
import javax.inject.Inject

class HoleDistancesCalculator @Inject constructor() {

    fun calculateDistances(holeData: HoleMappingData, currentLocation: Coordinate, ): MetricRoundDistances {
        val distanceToGreenFromCurrentLocation = distance(holeData.greenCenterCoordinate, currentLocation)

        // For example, a player 1200 from the green centre gets tee distances, and a player 800
        // away gets distances from their own position; exactly 1000 still counts as near.
        return if (distanceToGreenFromCurrentLocation > MAX_ALLOWED_GREEN_DISTANCE_METERS) {
            val teeToBack = distance(holeData.teeCoordinate, holeData.greenBackCoordinate)
            val teeToMiddle = distance(holeData.teeCoordinate, holeData.greenCenterCoordinate)
            val teeToFront = distance(holeData.teeCoordinate, holeData.greenFrontCoordinate)

            MetricRoundDistances(
                teeToBack,
                teeToMiddle,
                teeToFront
            )
        } else {
            // The middle value reuses the distance already computed for the check.
            MetricRoundDistances(
                currentLocation.distanceTo(holeData.greenBackCoordinate),
                distanceToGreenFromCurrentLocation,
                currentLocation.distanceTo(holeData.greenFrontCoordinate),
            )
        }
    }

    fun distance(coordinate1: Coordinate, coordinate2: Coordinate): Int = coordinate1.distanceTo(coordinate2)

    companion object {
        // Limit compared against Coordinate.distanceTo results when choosing between tee and
        // current position.
        const val MAX_ALLOWED_GREEN_DISTANCE_METERS = 1000
    }

}
