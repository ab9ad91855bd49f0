/*
 * Follows a user, copies the response's follower and following counts into the stored account,
 * caches the user as followed and logs the follow. Any repository failure is thrown to the caller
 * instead of being wrapped in a Result.
 */
package com.dramebex.hole19.domain.social.usecases.buddies

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.social.models.SocialUserModel
import javax.inject.Inject

class FollowUserUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val socialRepository: SocialRepository
) {
    suspend operator fun invoke(userId: String, source: FollowSource, sourceId: String?): SocialUserModel {
        val result = socialRepository.followUser(userPublicId = userId).also {
            userAccountRepository.update { user ->
                user.followersCount = it.followersCount
                user.followingCount = it.followingCount
            }
        }
        // The caller gets the unmodified response; only the cached copy has isFollowing forced to
        // true.
        val cached = result.copy(isFollowing = true)
        socialRepository.cacheUser(cached)
        analyticsTracker.trackFollowUser(userId, source, sourceId)

        return result
    }
}
