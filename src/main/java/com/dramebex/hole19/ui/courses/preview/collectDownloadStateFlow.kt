/*
 * Forwards each download UI state to the fragment, and bindCourseDownloadFlow runs it inside a
 * lifecycle-bound block.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.uilegacy.courses.preview.CourseDownloadUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDownloadStateFlow(
    downloadState: Flow<CourseDownloadUiState>,
    fragment: CoursePreviewFlyoverFragment,
) {
    // collectLatest cancels an unfinished handler when a newer state arrives.
    downloadState.collectLatest { downloadState ->
        fragment.handleCourseDownloadUiState(downloadState)
    }
}
