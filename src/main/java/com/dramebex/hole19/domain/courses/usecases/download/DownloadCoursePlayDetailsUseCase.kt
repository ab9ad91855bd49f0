/*
 * Fetches a course's play details from CoursesRepository and reports the outcome as a Result
 * instead of throwing.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DownloadCoursePlayDetailsUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository
) {
    suspend operator fun invoke(
        courseServerId: String,
        courseVersionServerId: String? = null): Result<CourseVersionResponse>
    {
        return try {
            val courseVersionResponse = coursesRepository.fetchCourseVersion(courseServerId, courseVersionServerId, withPolygons = false)

            Result.success(courseVersionResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
