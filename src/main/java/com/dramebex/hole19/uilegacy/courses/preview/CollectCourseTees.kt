/*
 * Feeds each emitted CourseTees into the activity until upstream completes or the coroutine is
 * cancelled.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoursePreviewActivity.collectCourseTees(
    upstream: Flow<CourseTees>,
    instance: CoursePreviewActivity
) {
    // The apply call cannot suspend, so collectLatest never interrupts a half-applied tees value.
    upstream.collectLatest { courseTees: CourseTees ->
        applyCourseTees(instance, courseTees)
    }
}
