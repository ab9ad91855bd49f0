/*
 * Passes each course preview UI state to the collector that coursePreviewUiStateCollector builds
 * for the preview activity, but only while the activity's lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CoursePreviewBindOnCreate6(
    private val componentActivity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<CoursePreviewUiState>,
    private val coursePreviewActivity: CoursePreviewActivity,
) {
    suspend fun bind() {
        // Suspends until the activity is destroyed, so it must run in a launched coroutine;
        // collection is cancelled below minActiveState and starts again when the lifecycle returns
        // to it.
        componentActivity.repeatOnLifecycle(minActiveState) {
            source.collectLatest(coursePreviewUiStateCollector(coursePreviewActivity))
        }
    }
}
