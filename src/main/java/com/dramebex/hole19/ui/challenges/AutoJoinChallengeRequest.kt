/*
 * Follows the referrer of a challenge referral, tagging the action with the outbound
 * auto-challenge follow source. Private profiles get a friendship request instead of a direct
 * follow. Both paths go through the view model's follow delegate.
 */
package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.analytics.FollowSource

internal class AutoJoinChallengeRequest(
    private val referral: ChallengeReferral,
    private val model: ChallengeViewModel
) {
    /**
     * Suspends until the chosen delegate call returns; any exception it throws reaches the caller.
     */
    suspend operator fun invoke() {
        val followSourceValue = FollowSource.AUTO_CHALLENGE_OUTBOUND
        if (referral.isPrivateProfile) {
            /**
             * For private profiles (if [referral.isPrivateProfile] = true) we create a friendship request.
             */
            model.followUserDelegate.createFriendshipRequest(
                referral.referrerUserId,
                followSourceValue
            )
        } else {
            /**
             * Otherwise follow the user directly.
             */
            model.followUserDelegate.followUser(
                referral.referrerUserId,
                followSourceValue
            )
        }
    }
}
