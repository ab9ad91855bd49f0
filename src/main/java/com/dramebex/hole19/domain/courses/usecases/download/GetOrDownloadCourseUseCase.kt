/*
 * Returns a stored course version and downloads the course only when the first lookup fails. Any
 * repository error counts as not found. The course is then fetched with the course-only download
 * type, and the repository is asked once more.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetOrDownloadCourseUseCase @Inject constructor(
	private val downloadCourseUseCase: DownloadCourseUseCase,
	private val courseVersionRepository: CourseVersionRepository
) {
	suspend operator fun invoke(courseId: String, courseVersionId: String): CourseVersion? {
		try {
			return courseVersionRepository.findByServerId(courseVersionId)
		} catch (e: CancellationException) {
			// Rethrown so that a cancelled coroutine is not treated as a missing version and does
			// not start a download.
			throw e
		} catch (t: Throwable) {
			Log.i("Course version not found -> download course")
		}

		downloadCourseUseCase(
			DownloadCourseUseCase.Params(
				coursePublicId = courseId,
				courseVersionPublicId = courseVersionId,
				downloadType = DownloadCourseUseCase.DownloadType.CourseOnly
			)
		)
		// This second lookup is not guarded, so its errors reach the caller.
		return courseVersionRepository.findByServerId(courseVersionId)
	}
}
