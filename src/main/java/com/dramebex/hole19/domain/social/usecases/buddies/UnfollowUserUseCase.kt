/*
 * Unfollows a user, then updates local state: the returned friendship counters are written into
 * the stored account, the friend is cached with isFollowing set to false, and the counters are
 * returned.
 */
package com.dramebex.hole19.domain.social.usecases.buddies

import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.social.models.SocialUserModel
import com.dramebex.hole19.data.network.models.response.user.FriendshipCountersResponse
import javax.inject.Inject

class UnfollowUserUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val socialRepository: SocialRepository
) {

    suspend operator fun invoke(friend: SocialUserModel): FriendshipCountersResponse =
        socialRepository.unFollowUser(
            friend.publicId
        ).also { data ->
            userAccountRepository.update {
                // Counts are copied from the server response, not adjusted locally.
                it.followersCount = data.followersCount
                it.followingCount = data.followingCount
            }
        }.also {
            // Reached only if unFollowUser returns, so a thrown error leaves both the account and
            // the cached user unchanged.
            socialRepository.cacheUser(
                friend.copy(
                    isFollowing = false
                )
            )
        }
}
