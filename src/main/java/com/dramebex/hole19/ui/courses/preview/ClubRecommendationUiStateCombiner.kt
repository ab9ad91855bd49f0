/*
 * Packs the enabled and active flags, in that order, into one club recommendation UI state.
 */
package com.dramebex.hole19.ui.courses.preview

class ClubRecommendationUiStateCombiner {

    fun combine(enabled: Boolean, active: Boolean): CoursePreviewFlyoverViewModel.ClubRecommendationUiState =
        CoursePreviewFlyoverViewModel.ClubRecommendationUiState(
            enabled,
            active,
        )
}
