/*
 * Reports whether a course's images still need downloading, by asking the version repository about
 * missing images for one course version.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ShouldDownloadCourseImagesUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository
) {
    suspend operator fun invoke(courseId: String, currentCourseVersionId: String?): Boolean {
        return try {
            Log.v("Checking if we have the course images locally")
            // A null current version falls back to the version registered for the course.
            val courseVersionId = currentCourseVersionId ?: courseVersionRepository.getRegisteredCourseVersionIdForCourse(courseId)
            courseVersionRepository.hasMissingImagesForCourseVersion(
                courseVersionId
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates; any other failure
            // answers true, so a download is attempted.
            if (e is CancellationException) throw e
            true
        }
    }

}
