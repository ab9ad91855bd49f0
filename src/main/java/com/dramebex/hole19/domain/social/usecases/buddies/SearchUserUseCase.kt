/*
 * Searches users by name and optional categories: it loads the current user account, then passes
 * the query, the category values and that account's public id to the social repository.
 */
package com.dramebex.hole19.domain.social.usecases.buddies

import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.ui.social.friends.search.networking.UserLookupInfo
import javax.inject.Inject

class SearchUserUseCase @Inject constructor(
    private val socialRepository: SocialRepository,
    private val userAccountRepository: UserAccountRepository
) {

    suspend operator fun invoke(lookupInfo: UserLookupInfo): List<SocialUserModel> {
        val accountModel = userAccountRepository.getUserAccount()
        // Null categories stay null rather than becoming an empty list, and each present category
        // is reduced to its value.
        val categories = lookupInfo.categories?.map { it.value }
        return socialRepository.searchUser(
            nameQuery = lookupInfo.query,
            categories = categories,
            userPublicId = accountModel.publicId
        )
    }
}
