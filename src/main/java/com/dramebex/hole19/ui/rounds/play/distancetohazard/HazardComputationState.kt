/*
 * Bundles player and target coordinates, hazards, two flags and markers into one value compared
 * field by field.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import hole19.location.models.Coordinate

data class HazardComputationState(
    val player: Coordinate,
    val target: Coordinate,
    val hazards: List<Hazard>,
    val playsLikeActive: Boolean,
    val hasElevation: Boolean,
    val markers: List<HazardDistanceMarker>,
)
