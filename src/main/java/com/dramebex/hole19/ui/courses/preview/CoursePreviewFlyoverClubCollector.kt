/*
 * Feeds each club recommendation state from the flow into the receiver fragment's handler.
 */
package com.dramebex.hole19.ui.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoursePreviewFlyoverFragment.collectClubRecommendation(
    source: Flow<CoursePreviewFlyoverViewModel.ClubRecommendationUiState>
) {
    // The handler does not suspend, so collectLatest never interrupts a state midway.
    source.collectLatest { state -> handleClubRecommendation(state) }
}
