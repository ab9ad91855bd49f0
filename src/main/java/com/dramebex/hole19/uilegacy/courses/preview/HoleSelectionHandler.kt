/*
 * Forwards a selected hole to the bottom sheet view unchanged, keeping the view call out of the
 * collector.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.coursepreview.CoursePreviewBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole

internal class HoleSelectionHandler(
    private val view: CoursePreviewBottomSheetView,
) {
    fun handle(hole: FlyoverBottomSheetHole) {
        view.onHoleSelected(hole)
    }
}
