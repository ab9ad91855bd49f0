/*
 * Publishes the hazard flags to the flyover UI state, replacing the old state as a whole rather
 * than merging into it.
 */
package com.dramebex.hole19.ui.courses.preview

import kotlin.Pair

import kotlinx.coroutines.flow.update

internal fun CoursePreviewFlyoverViewModel.updateDistanceToHazardsUiState(
    typeFlags: Pair<Boolean, Boolean>,
    hasHazards: Boolean,
) {
    // The first flag is water and the second is putting.
    val (hasWaterHazards, hasPuttingHazards) = typeFlags
    _distanceToHazardsUiState.update {
        CoursePreviewFlyoverViewModel.DistanceToHazardsUiState(
            hasWaterHazards,
            hasPuttingHazards,
            hasHazards,
        )
    }
}
