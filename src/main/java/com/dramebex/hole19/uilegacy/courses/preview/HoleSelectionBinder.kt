/*
 * Pushes each selected hole from a flow into the course preview bottom sheet view while the
 * owner's lifecycle is at least the given state. The same binder, collector and handler chain is
 * used for flyover hole states, with the view in place of the activity.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.coursepreview.CoursePreviewBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole

import kotlinx.coroutines.flow.Flow

internal class HoleSelectionBinder(
    private val owner: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<FlyoverBottomSheetHole>,
    private val view: CoursePreviewBottomSheetView,
) {
    suspend fun bind() {
        // Each time the lifecycle reaches minActiveState a new collector subscribes again, and
        // leaving that state cancels it.
        owner.repeatOnLifecycle(minActiveState) {
            val collector = HoleSelectionCollector(source, view)

            collector.collect()
        }
    }
}
