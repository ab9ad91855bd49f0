/*
 * Downloads a course's data and then its images, and can record a download analytics event. invoke
 * forwards the public id, optional version id and force flag to the course download. It hands that
 * response to the image download, then tracks the event with the course name taken from the
 * response. The order is fixed because the image step consumes the data response.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import javax.inject.Inject

class DownloadFullCourseUseCase @Inject constructor(
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val downloadCourseImagesUseCase: DownloadCourseImagesUseCase,
    private val analyticsTracker: AnalyticsTracker
) {
    suspend operator fun invoke(params: Params) {
        val response = downloadCourseUseCase(
            params = DownloadCourseUseCase.Params(
                coursePublicId = params.coursePublicId,
                courseVersionPublicId = params.courseVersionPublicId,
                forceUpdate = params.forceUpdate,
                false
            )
        )

        // An image failure is thrown, so no event is tracked when only the data arrived.
        downloadCourseImagesUseCase(response)
        trackCourseDownloaded(params.trackDownload, params.coursePublicId, response.course.courseIdentity?.name.orEmpty())
    }

    fun trackCourseDownloaded(downloaded: Boolean, coursePublicId: String, courseName: String) {
        if (downloaded) {
            analyticsTracker.track(
                AnalyticsEvent.CourseDownloaded(
                    coursePublicId, courseName
                )
            )
        }
    }

    data class Params(
        val coursePublicId: String,
        val courseVersionPublicId: String? = null,
        val forceUpdate: Boolean = false,
        val trackDownload: Boolean = false
    )
}
