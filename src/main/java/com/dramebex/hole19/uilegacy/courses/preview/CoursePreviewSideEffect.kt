/*
 * One-off course preview events: confirm a cellular download, open round setup for a facility, or
 * finish.
 */
package com.dramebex.hole19.uilegacy.courses.preview

sealed interface CoursePreviewSideEffect {
    data object ShowDownloadOnCellularConfirmationDialog : CoursePreviewSideEffect
    data class OpenRoundSetup(val facilityId: String) : CoursePreviewSideEffect
    data object Finish : CoursePreviewSideEffect
}
