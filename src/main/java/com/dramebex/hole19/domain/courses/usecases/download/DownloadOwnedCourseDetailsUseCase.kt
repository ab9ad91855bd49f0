/*
 * Reads a previously downloaded course version from the repository and wraps the outcome in a
 * Result, so callers branch on failure instead of catching.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DownloadOwnedCourseDetailsUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository
) {
    suspend operator fun invoke(coursePublicId: String, courseVersionPublicId: String? = null): Result<CourseVersionResponse> {
        return try {
            Result.success(coursesRepository.fetchPreviouslyDownloadedCourseVersion(coursePublicId, courseVersionPublicId, withPolygons = false))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
