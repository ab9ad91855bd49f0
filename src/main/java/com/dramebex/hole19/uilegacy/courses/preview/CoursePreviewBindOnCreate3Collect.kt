/*
 * Routes each state machine Input to _onCreate3Input for the activity. Collection lasts until
 * upstream ends or the caller cancels it.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoursePreviewActivity._onCreate3Upstream(
    upstream: Flow<LoaderActivityStateMachine.Input>,
    instance: CoursePreviewActivity
) {
    // A newer Input cancels _onCreate3Input for the previous one if that call is still suspended.
    upstream.collectLatest { input: LoaderActivityStateMachine.Input ->
        _onCreate3Input(instance, input)
    }
}
