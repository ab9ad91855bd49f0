/*
 * Loads a facility's course reviews page by page from the repository, keyed by a Long page value,
 * and hands back their review rows. init stores the facility id and then requests the first page.
 * It must run before any fetch, because fetchPage reads the lateinit facilityId.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.models.CourseReviews
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import javax.inject.Inject

class CourseReviewsPaginationManager @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository
) : PaginationManagerV2<Long, CourseReviews, CourseReviewUi>() {

    private lateinit var facilityId: String

    var userReview : CourseRatingUi? = null

    suspend fun init(facilityId: String) {
        this.facilityId = facilityId
        requestFirstPage()
    }

    override fun mapDomainToUiItems(response: CourseReviews): List<CourseReviewUi> {
        // Overwritten by each page's response, so it holds whatever the latest loaded page
        // carried, null included.
        userReview = response.userReview
        return response.reviews
    }

    override suspend fun fetchPage(page: Long?): CourseReviews {
        return facilitiesRepository.getReviews(facilityId, true, page)
    }
}
