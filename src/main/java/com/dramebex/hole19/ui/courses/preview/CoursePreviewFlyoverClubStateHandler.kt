/*
 * Hands each club recommendation state directly to the fragment's setClubRecommendation.
 */
package com.dramebex.hole19.ui.courses.preview

internal fun CoursePreviewFlyoverFragment.handleClubRecommendation(
    state: CoursePreviewFlyoverViewModel.ClubRecommendationUiState
) {
    setClubRecommendation(state)
}
