/*
 * Pages through a user's followers: init stores the target user and the signed-in user's publicId,
 * then asks the base manager for the first page, which calls fetchPage with a Long cursor and maps
 * each response to SocialUserUi items.
 */
package com.dramebex.hole19.ui.social.common.pagination

import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2
import com.dramebex.hole19.domain.social.models.SocialUserPaginationV2
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.toSocialUi
import javax.inject.Inject

class UserFollowersPaginationManager @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val socialRepository: SocialRepository
) : PaginationManagerV2<Long, SocialUserPaginationV2, SocialUserUi>() {

    private lateinit var currentUserId: String
    private lateinit var userId: String

    /**
     * Must run before any page request, since fetchPage reads the lateinit userId and would throw
     * if it were unset.
     */
    suspend fun init(userId: String) {
        this.userId = userId
        this.currentUserId = userAccountRepository.getUserAccount().publicId

        requestFirstPage()
    }

    override suspend fun fetchPage(cursor: Long?): SocialUserPaginationV2 {
        return socialRepository.getUserFollowers(userId, cursor)
    }

    override fun mapDomainToUiItems(response: SocialUserPaginationV2): List<SocialUserUi> {
        return response.items.map { it.toSocialUi() }
    }
}
