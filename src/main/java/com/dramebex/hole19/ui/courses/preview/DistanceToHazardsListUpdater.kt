/*
 * Replaces the flyover's hazard-marker list state with the given list and discards the previous
 * value.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker

import kotlinx.coroutines.flow.update

internal fun CoursePreviewFlyoverViewModel.updateDistanceToHazards(hazards: List<HazardDistanceMarker>) {
    _distanceToHazards.update { hazards }
}
