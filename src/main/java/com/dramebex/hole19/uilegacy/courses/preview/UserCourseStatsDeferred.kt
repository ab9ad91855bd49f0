/*
 * Requests the current user's statistics for one course version through the view model and returns
 * either the statistics or the thrown error as a Result.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.domain.courses.models.statistics.UserCourseStats
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import java.util.concurrent.CancellationException

class UserCourseStatsDeferred(
    private val viewModel: CoursePreviewViewModel,
    private val courseVersion: CourseVersion
) {
    suspend operator fun invoke(): Result<UserCourseStats> = try {
        Result.success(viewModel.requestUserCourseStats(courseId = courseVersion.coursePublicId))
    } catch (cancellationException: CancellationException) {
        // Cancellation is not wrapped, so cancelling the awaiting coroutine still stops it.
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
