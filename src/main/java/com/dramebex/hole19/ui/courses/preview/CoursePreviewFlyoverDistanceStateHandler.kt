/*
 * Hands each distance to hazards state directly to the fragment's setDistanceToHazards.
 */
package com.dramebex.hole19.ui.courses.preview

internal fun CoursePreviewFlyoverFragment.handleDistanceToHazards(
    state: CoursePreviewFlyoverViewModel.DistanceToHazardsUiState
) {
    setDistanceToHazards(state)
}
