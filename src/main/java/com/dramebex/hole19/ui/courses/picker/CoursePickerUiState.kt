package com.dramebex.hole19.ui.courses.picker

/**
 * UI state for the course picker. Initial and Loading carry no data. isLoading is true only for
 * Loading.
 */
sealed interface CoursePickerUiState {

    val isLoading: Boolean
        get() = this is Loading

    data object Initial : CoursePickerUiState

    data object Loading : CoursePickerUiState
}
