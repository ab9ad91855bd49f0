/*
 * Fetches one page of friendship requests by passing the caller's direction and cursor bounds to
 * the social repository with a fixed page size.
 */
package com.dramebex.hole19.domain.social.usecases.buddies

import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.social.models.FriendshipRequestsBundle
import javax.inject.Inject

class GetFriendshipRequestsUseCase @Inject constructor(
    private val socialRepository: SocialRepository
) {
    companion object {
        /**
         * Page size sent on every call, since invoke takes no size parameter.
         */
        const val BATCH_SIZE = 25
    }

    suspend operator fun invoke(direction: String, followersAfter: Long?, followersBefore: Long? = null): FriendshipRequestsBundle = socialRepository.getFriendshipRequests(
        direction,
        followersAfter,
        followersBefore,
        BATCH_SIZE
    )
}
