/*
 * Requests the course statistics for one course version through the view model and returns the
 * outcome as a Result, so callers can await it without a try block.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.domain.courses.models.statistics.CourseStats
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import java.util.concurrent.CancellationException

class CourseStatsDeferred(private val viewModel: CoursePreviewViewModel, private val courseVersion: CourseVersion) {
    suspend operator fun invoke(): Result<CourseStats> = try {
        Result.success(viewModel.requestCourseStats(courseId = courseVersion.coursePublicId))
    } catch (cancellationException: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating instead of being turned into a
        // failure Result.
        throw cancellationException
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
