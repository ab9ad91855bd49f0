/*
 * Forwards every course preview UI state to the activity's handler, but only while the lifecycle
 * is at least minActiveState.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class CoursePreviewUiStateBinder(
    private val componentActivity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<CoursePreviewUiState>,
    private val coursePreviewActivity: CoursePreviewActivity,
) {
    suspend fun bind() {
        componentActivity.repeatOnLifecycle(minActiveState) {
            // If the handler suspends, collectLatest cancels its work on an older state once a
            // newer state arrives, so only the newest state is sure to be applied in full.
            source.collectLatest { state ->
                coursePreviewActivity.handleCoursePreviewUiState(state)
            }
        }
    }
}
