/*
 * Pages through a user's friends: init stores the user and optional category and sort filters,
 * then starts loading; the first page is fetched with those filters and each later page by a URL
 * the base manager passes in, each mapped to SocialUserUi items.
 */
package com.dramebex.hole19.ui.social.common.pagination

import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.pagination.v3.PaginationManagerV3
import com.dramebex.hole19.domain.social.models.SocialUserPaginationV3
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.toSocialUi
import com.dramebex.hole19.ui.social.friends.search.networking.UserLookupInfo
import javax.inject.Inject

class UserFriendsPaginationManager @Inject constructor(
    private val socialRepository: SocialRepository
) : PaginationManagerV3<SocialUserPaginationV3, SocialUserUi>() {

    /**
     * Null by default and passed through to the repository unchanged.
     */
    private var categories: List<UserLookupInfo.Category>? = null
    private var sortBy: UserLookupInfo.SortBy? = null
    private lateinit var userId: String

    suspend fun init(
        userId: String,
        categories: List<UserLookupInfo.Category>? = null,
        sortBy: UserLookupInfo.SortBy? = null
    ) {
        // Fields are set before requestFirstPage because fetchInitialPage reads them.
        this.userId = userId
        this.categories = categories
        this.sortBy = sortBy

        requestFirstPage()
    }

    override suspend fun fetchInitialPage(): SocialUserPaginationV3 {
        return socialRepository.getUserFriends(userId, categories, sortBy)
    }

    /**
     * Takes no filters; categories and sortBy are sent only with the initial request.
     */
    override suspend fun fetchPage(url: String): SocialUserPaginationV3 {
        return socialRepository.getUserFriendsByUrl(url)
    }

    override fun mapResponseToItems(response: SocialUserPaginationV3): List<SocialUserUi> {
        return response.items.map { it.toSocialUi() }
    }
}
