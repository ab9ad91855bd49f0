/*
 * Ties collection of the course download UI state flow to the activity lifecycle. The call
 * suspends until the lifecycle is destroyed, so it must run inside a coroutine that outlives it.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts collection each time the activity reaches minState.
internal suspend fun CoursePreviewActivity.bindCourseDownloadUiState(
    activity: ComponentActivity,
    minState: Lifecycle.State,
    upstream: Flow<CourseDownloadUiState>,
    instance: CoursePreviewActivity
) {
    // Dropping below minState cancels the running collection, and reaching minState again starts a
    // fresh collectCourseDownloadUiState that re-subscribes to upstream.
    activity.repeatOnLifecycle(minState) {
        collectCourseDownloadUiState(upstream, instance)
    }
}
