/*
 * Downloads a course's details through one of two use cases and returns the resulting version
 * response. A course that is neither force-updated nor registered in the repository goes through
 * the play-details download; every other case goes through the owned-details download. Both
 * branches unwrap their Result with getOrThrow, so a failed download surfaces as an exception to
 * the caller. A CourseDownloaded analytics event is sent afterwards only when requested.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.network.models.response.course.CourseResponse
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import javax.inject.Inject

/**
 * Use case that decides whether to use [downloadCoursePlayDetailsUseCase] or [downloadOwnedCourseDetailsUseCase] based
 * on [Params.forceUpdate] and if it is registered or not.
 */
class DownloadCourseUseCase @Inject constructor(
    private val downloadCoursePlayDetailsUseCase: DownloadCoursePlayDetailsUseCase,
    private val downloadOwnedCourseDetailsUseCase: DownloadOwnedCourseDetailsUseCase,
    private val coursesRepository: CoursesRepository,
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * A null courseVersionPublicId is handed unchanged to whichever download use case runs.
     */
    data class Params(
        val coursePublicId: String,
        val courseVersionPublicId: String? = null,
        val forceUpdate: Boolean = false,
        val trackDownload: Boolean = false
    )

    suspend operator fun invoke(params: Params): CourseVersionResponse {
        /**
         * Because && short-circuits, the registration lookup runs only when forceUpdate is false;
         * with forceUpdate true the owned branch is taken without querying the repository.
         */
        return if (!params.forceUpdate && !coursesRepository.isCourseRegistered(params.coursePublicId)) {
            // getOrThrow rethrows a stored failure before also runs, so a failed download never
            // triggers tracking.
            downloadCoursePlayDetailsUseCase(
                coursePublicId = params.coursePublicId,
                courseVersionPublicId = params.courseVersionPublicId
            ).getOrThrow().also { courseVersionResponse ->
                trackDownload(params.trackDownload, courseVersionResponse.course)
            }
        } else {
            downloadOwnedCourseDetailsUseCase(
                coursePublicId = params.coursePublicId,
                courseVersionPublicId = params.courseVersionPublicId
            ).getOrThrow().also { courseVersionResponse ->
                trackDownload(params.trackDownload, courseVersionResponse.course)
            }
        }
    }

    /**
     * Shared by both branches so the event carries the downloaded course's publicId and name.
     */
    private fun trackDownload(trackDownload: Boolean, course: CourseResponse) {
        if (trackDownload) {
            analyticsTracker.track(AnalyticsEvent.CourseDownloaded(course.publicId, course.name))
        }
    }
}
