/*
 * Passes each flyover holes UI state unchanged to the activity's handler method.
 */
package com.dramebex.hole19.uilegacy.courses.preview

internal class FlyoverHolesStateHandler(
    private val activity: CoursePreviewActivity,
) {
    fun handle(uiState: FlyoverBottomSheetHolesUiState) {
        activity.handleFlyoverBottomSheetHolesUiState(uiState)
    }
}
