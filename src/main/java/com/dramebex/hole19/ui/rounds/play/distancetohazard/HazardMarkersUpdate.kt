/*
 * Models a marker update as either Replace, carrying a new marker list, or NoChange, carrying
 * nothing.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed, so a when expression over it can cover both cases without an else branch.
 */
sealed interface HazardMarkersUpdate {
    @StabilityInferred(parameters = 0)
    data class Replace(val markers: List<HazardDistanceMarker>) : HazardMarkersUpdate

    @StabilityInferred(parameters = 1)
    data object NoChange : HazardMarkersUpdate
}
