/*
 * Subscribes to selected holes and applies each one to the bottom sheet view.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.coursepreview.CoursePreviewBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class HoleSelectionCollector(
    private val source: Flow<FlyoverBottomSheetHole>,
    private val view: CoursePreviewBottomSheetView,
) {
    suspend fun collect() {
        // The handler is built once per collect call, so every lifecycle restart gets its own
        // handler.
        val handler = HoleSelectionHandler(view)

        // Only the latest hole matters; a newer emission cancels handling of an older one only at
        // a suspension point, and handle has none.
        source.collectLatest { hole ->
            handler.handle(hole)
        }
    }
}
