/*
 * Ties course download state collection to the fragment's view lifecycle, not the fragment's own.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.uilegacy.courses.preview.CourseDownloadUiState
import kotlinx.coroutines.flow.Flow

internal suspend fun bindCourseDownloadFlow(
    fragment: CoursePreviewFlyoverFragment,
    minActiveState: Lifecycle.State,
    downloadState: Flow<CourseDownloadUiState>,
) {
    // Collection is cancelled when the view drops below minActiveState and restarts from scratch
    // when it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectDownloadStateFlow(
            downloadState = downloadState,
            fragment = fragment,
        )
    }
}
