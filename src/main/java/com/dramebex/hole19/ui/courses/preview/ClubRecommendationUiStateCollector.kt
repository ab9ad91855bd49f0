/*
 * Writes each club recommendation UI state into the view model's state flow, replacing the
 * previous state.
 */
package com.dramebex.hole19.ui.courses.preview

import kotlinx.coroutines.flow.update

class ClubRecommendationUiStateCollector(private val viewModel: CoursePreviewFlyoverViewModel) {

    fun emit(uiState: CoursePreviewFlyoverViewModel.ClubRecommendationUiState) {
        viewModel._clubRecommendationUiState.update { uiState }
    }
}
