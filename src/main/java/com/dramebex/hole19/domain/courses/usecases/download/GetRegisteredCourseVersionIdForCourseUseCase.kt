/*
 * Resolves the registered course version id for a course. When the first repository call throws,
 * it downloads the course with the course-only type and asks the repository again.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetRegisteredCourseVersionIdForCourseUseCase @Inject constructor(
	private val downloadCourseUseCase: DownloadCourseUseCase,
	private val courseVersionRepository: CourseVersionRepository
) {
	suspend operator fun invoke(coursePublicId: String): String? {
		try {
			return courseVersionRepository.getRegisteredCourseVersionIdForCourse(coursePublicId)
		} catch (e: CancellationException) {
			throw e
		} catch (t: Throwable) {
			// fall through
		}

		// No version id is given here, so the download has only the course public id to go on.
		downloadCourseUseCase(
			DownloadCourseUseCase.Params(
				coursePublicId = coursePublicId,
				downloadType = DownloadCourseUseCase.DownloadType.CourseOnly
			)
		)
		// Errors from this retry are not caught and reach the caller.
		return courseVersionRepository.getRegisteredCourseVersionIdForCourse(coursePublicId)
	}
}
