/*
 * Feeds each distance to hazards state from the flow into the receiver fragment's handler.
 */
package com.dramebex.hole19.ui.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoursePreviewFlyoverFragment.collectDistanceToHazards(
    source: Flow<CoursePreviewFlyoverViewModel.DistanceToHazardsUiState>
) {
    // The handler does not suspend, so collectLatest never interrupts a state midway.
    source.collectLatest { state -> handleDistanceToHazards(state) }
}
