/*
 * Collects the flow with collectLatest: each null value hides the course-playing error on the
 * fragment, and each non-null value is shown as that error.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> collectLatestBlock(
    source: Flow<T>,
    fragment: RoundScheduleConfirmationFragment
) {
    source.collectLatest { coursePlayingError ->
        when (coursePlayingError) {
            null -> fragment.hideCoursePlayingError()
            else -> fragment.showCoursePlayingError(coursePlayingError)
        }
    }
}
