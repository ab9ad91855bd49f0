/*
 * Binds the loader state machine's Input flow to the activity lifecycle. The call suspends until
 * the lifecycle is destroyed, so it must run in a coroutine spanning that time.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts collection each time the activity reaches minState.
internal suspend fun CoursePreviewActivity._onCreate3(
    activity: ComponentActivity,
    minState: Lifecycle.State,
    upstream: Flow<LoaderActivityStateMachine.Input>,
    instance: CoursePreviewActivity
) {
    // Dropping below minState cancels _onCreate3Upstream, and reaching minState again
    // re-subscribes to upstream.
    activity.repeatOnLifecycle(minState) {
        _onCreate3Upstream(upstream, instance)
    }
}
