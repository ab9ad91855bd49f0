/*
 * Sends a friendship request for a user and, on success, caches the returned user as having a
 * pending request and records a follow analytics event. Repository errors come back as a failed
 * Result instead of being thrown, so callers must handle both outcomes.
 */
package com.dramebex.hole19.domain.social.usecases.buddies

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.social.models.SocialUserModel
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CreateFriendshipRequestUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val socialRepository: SocialRepository
) {
    suspend operator fun invoke(userId: String, source: FollowSource, sourceId: String?): Result<SocialUserModel> {
        val result = try {
            Result.success(socialRepository.createFriendshipRequest(userId))
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being turned into a failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // onSuccess returns the same Result, so the caller gets the server's user, not the cached
        // copy; errors thrown while caching or tracking are not wrapped.
        return result.onSuccess {
            val cached = it.copy(hasPendingFriendship = true)
            socialRepository.cacheUser(cached)
            analyticsTracker.trackFollowUser(userId, source, sourceId)
        }
    }
}
