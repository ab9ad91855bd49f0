/*
 * Pushes every emitted download UI state onto the activity, suspending for as long as upstream
 * keeps emitting.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoursePreviewActivity.collectCourseDownloadUiState(
    upstream: Flow<CourseDownloadUiState>,
    instance: CoursePreviewActivity
) {
    // collectLatest would cancel an unfinished block on a newer value, but the apply call cannot
    // suspend, so each state is applied in full.
    upstream.collectLatest { courseDownloadUiState: CourseDownloadUiState ->
        applyCourseDownloadUiState(instance, courseDownloadUiState)
    }
}
