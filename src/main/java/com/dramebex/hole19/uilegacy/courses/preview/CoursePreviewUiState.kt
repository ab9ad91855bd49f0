/*
 * Screen states of the course preview: loading, loaded with flyover info, or failed with a message
 * to show.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import hole19.core.utils.TextResource

sealed interface CoursePreviewUiState {

    val isLoading: Boolean get() = this is Loading

    data object Loading : CoursePreviewUiState

    data class Success(
        val coursePreviewFlyoverInfo: CoursePreviewFlyoverInfo
    ) : CoursePreviewUiState

    class Error(val message: TextResource) : CoursePreviewUiState
}
