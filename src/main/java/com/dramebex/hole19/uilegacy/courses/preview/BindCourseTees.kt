/*
 * Ties collection of the CourseTees flow to the activity lifecycle. The call suspends until the
 * lifecycle is destroyed, so it needs a coroutine launched for that span.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts collection each time the activity reaches minState.
internal suspend fun CoursePreviewActivity.bindCourseTees(
    activity: ComponentActivity,
    minState: Lifecycle.State,
    upstream: Flow<CourseTees>,
    instance: CoursePreviewActivity
) {
    // Dropping below minState cancels collection, and returning to minState starts a new
    // collectCourseTees that re-subscribes to upstream.
    activity.repeatOnLifecycle(minState) {
        collectCourseTees(upstream, instance)
    }
}
