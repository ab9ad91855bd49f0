/*
 * Pairs a coordinate with a distance held as an Int, so always in whole meters.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import androidx.compose.runtime.internal.StabilityInferred
import hole19.location.models.Coordinate

@StabilityInferred(parameters = 0)
data class HazardDistanceMarker(
    val coordinate: Coordinate,
    val distanceInMeters: Int,
)
