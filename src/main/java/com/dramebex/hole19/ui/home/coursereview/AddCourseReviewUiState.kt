package com.dramebex.hole19.ui.home.coursereview

/**
 * Screen states for adding a course review. No variant holds data.
 */
sealed interface AddCourseReviewUiState {
    data object Error : AddCourseReviewUiState

    data object Initial : AddCourseReviewUiState

    data object Loading : AddCourseReviewUiState

    data object Success : AddCourseReviewUiState
}
