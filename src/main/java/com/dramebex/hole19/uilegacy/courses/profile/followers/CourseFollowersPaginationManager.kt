/*
 * Loads a facility's followers page by page from the repository and turns each page into social
 * user UI items, keeping the total follower count from the latest response. Calling init stores
 * the facility and viewer ids and then asks for the first page. fetchPage reads those lateinit
 * ids, so it must not run before init.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.models.CourseFollowers
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.toSocialUi
import javax.inject.Inject

class CourseFollowersPaginationManager @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
) : PaginationManagerV2<Long, CourseFollowers, SocialUserUi>() {

    /**
     * Zero until a page is mapped, then overwritten by each response's total.
     */
    var totalCount = 0

    private lateinit var facilityId: String
    private lateinit var currentUserId: String

    suspend fun init(facilityId: String, currentUserId: String) {
        this.facilityId = facilityId
        this.currentUserId = currentUserId

        requestFirstPage()
    }

    override suspend fun fetchPage(page: Long?): CourseFollowers {
        return facilitiesRepository.getFollowers(facilityId, page, userAccountId = currentUserId)
    }

    override fun mapDomainToUiItems(response: CourseFollowers): List<SocialUserUi> {
        totalCount = response.totalCount
        return response.followers.map { it.toSocialUi() }
    }
}
