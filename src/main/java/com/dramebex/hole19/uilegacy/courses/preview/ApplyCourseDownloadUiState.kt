/*
 * Hands one course download UI state, unchanged, to the given activity's
 * handleCourseDownloadUiState.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal fun CoursePreviewActivity.applyCourseDownloadUiState(
    instance: CoursePreviewActivity,
    courseDownloadUiState: CourseDownloadUiState
) {
    instance.handleCourseDownloadUiState(courseDownloadUiState)
}
