/*
 * Feeds flyover bottom sheet hole states from a flow into the activity, but only while the owner's
 * lifecycle is at or above the given state.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal class FlyoverHolesBinder(
    private val owner: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<FlyoverBottomSheetHolesUiState>,
    private val activity: CoursePreviewActivity,
) {
    suspend fun bind() {
        // repeatOnLifecycle cancels the block when the lifecycle drops below minActiveState and
        // reruns it with a fresh collector when it rises again, and bind suspends until the
        // lifecycle is destroyed.
        owner.repeatOnLifecycle(minActiveState) {
            val collector = FlyoverHolesCollector(source, activity)

            collector.collect()
        }
    }
}
