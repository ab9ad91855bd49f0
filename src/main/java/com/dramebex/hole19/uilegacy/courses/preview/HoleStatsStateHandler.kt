/*
 * Passes each hole stats UI state unchanged to the activity.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class HoleStatsStateHandler(
    private val activity: CoursePreviewActivity,
) {
    fun handle(uiState: HoleStatsUiState) {
        activity.handleHoleStatsUiState(uiState)
    }
}
