/*
 * Loads the community photos of one facility page by page from FacilitiesRepository. Each response
 * is turned into CoursePhotoUi items, and the total photo count it reports is recorded.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.models.CoursePhotos
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2
import javax.inject.Inject

class CoursePhotosPaginationManager @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository
) : PaginationManagerV2<Long, CoursePhotos, CoursePhotoUi>() {

    private val pageSize = 18

    lateinit var facilityId: String

    var photosCount = 0

    suspend fun init(facilityId: String) {
        // Set before the first request, since fetchPage reads the lateinit facilityId and would
        // throw otherwise.
        this.facilityId = facilityId
        requestFirstPage()
    }

    override fun mapDomainToUiItems(response: CoursePhotos): List<CoursePhotoUi> {
        photosCount = response.photosCount

        return response.photos.map {
            CoursePhotoUi(url = it.url)
        }
    }

    /**
     * Each request asks for 18 photos, and the pagination token is sent as last.
     */
    override suspend fun fetchPage(paginationToken: Long?): CoursePhotos = facilitiesRepository.getCommunityPhotos(
        facilityId = facilityId,
        last = paginationToken,
        first = pageSize
    )
}
