/*
 * Downloads a course's details and returns the resulting version response. A course that is
 * neither force-updated nor registered in the repository is downloaded anew; every other case is
 * re-downloaded. A failed download surfaces as an exception to the caller. A CourseDownloaded
 * analytics event is sent afterwards only when requested.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.network.models.response.course.CourseResponse
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.data.repository.courses.PolygonRepository
import com.dramebex.hole19.domain.courses.usecases.FetchElevationMapUseCase
import javax.inject.Inject

/**
 * Use case that downloads a course's details (a new download, or a re-download when
 * [Params.forceUpdate] is set or the course is registered) and then, as [Params.downloadType]
 * asks, its polygons, images and elevation map.
 */
class DownloadCourseUseCase @Inject constructor(
    private val coursesRepository: CoursesRepository,
    private val downloadCourseImagesUseCase: DownloadCourseImagesUseCase,
    private val shouldDownloadCourseImagesUseCase: ShouldDownloadCourseImagesUseCase,
    internal val fetchElevationMapUseCase: FetchElevationMapUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val polygonRepository: PolygonRepository,
) {

    /**
     * What is downloaded besides the course details: nothing, the hole images and polygons, or
     * those and the elevation map.
     */
    enum class DownloadType {
        CourseOnly,
        CourseImagesAndPolygons,
        Full,
    }

    /**
     * A null courseVersionPublicId downloads the course's current version. Polygons are only
     * downloaded when [isPolygonDownloadEnabled] and the download type includes them.
     */
    data class Params(
        val coursePublicId: String,
        val courseVersionPublicId: String? = null,
        val forceUpdate: Boolean = false,
        val trackDownload: Boolean = false,
        val isPolygonDownloadEnabled: Boolean = true,
        val downloadType: DownloadType = DownloadType.CourseOnly,
    )

    suspend operator fun invoke(params: Params): CourseVersionResponse {
        val withMedia = params.downloadType != DownloadType.CourseOnly
        // Polygons already stored for this version are not asked for again.
        val withPolygons = withMedia && params.isPolygonDownloadEnabled &&
            !polygonRepository.hasLocalData(params.coursePublicId, params.courseVersionPublicId)
        /**
         * Because && short-circuits, the registration lookup runs only when forceUpdate is false;
         * with forceUpdate true the re-download branch is taken without querying the repository.
         */
        val courseVersionResponse = if (!params.forceUpdate && !coursesRepository.isCourseRegistered(params.coursePublicId)) {
            coursesRepository.fetchCourseVersion(params.coursePublicId, params.courseVersionPublicId, withPolygons)
        } else {
            coursesRepository.fetchPreviouslyDownloadedCourseVersion(params.coursePublicId, params.courseVersionPublicId, withPolygons)
        }
        // An image failure is thrown before tracking, so a failed download is never tracked.
        if (withMedia && shouldDownloadCourseImagesUseCase(params.coursePublicId, courseVersionResponse.publicId)) {
            downloadCourseImagesUseCase(courseVersionResponse)
        }
        if (params.downloadType == DownloadType.Full) {
            downloadElevationMap(this, params)
        }
        trackDownload(params.trackDownload, courseVersionResponse.course)
        return courseVersionResponse
    }

    /**
     * Shared by both branches so the event carries the downloaded course's publicId and name.
     */
    private fun trackDownload(trackDownload: Boolean, course: CourseResponse) {
        if (trackDownload) {
            analyticsTracker.track(AnalyticsEvent.CourseDownloaded(course.publicId, course.courseIdentity?.name.orEmpty()))
        }
    }
}
