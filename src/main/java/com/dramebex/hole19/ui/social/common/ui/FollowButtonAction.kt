/*
 * Commands that a follow button sends to its owner's callback. Follow and friendship requests
 * carry the target's public id, source and suggestion reason. Unfollow and cancel carry the whole
 * user model.
 */
package com.dramebex.hole19.ui.social.common.ui

import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.ui.social.common.SocialUserUi

sealed interface FollowButtonAction {
    class OnFollowUser(
        val userPublicId: String,
        val followSource: FollowSource,
        val reason: String?
    ) : FollowButtonAction

    class OnUnfollowUser(val userUi: SocialUserUi) : FollowButtonAction

    class OnRequestFriendship(
        val userPublicId: String,
        val followSource: FollowSource,
        val reason: String? // reason the user was suggested
    ) : FollowButtonAction

    class OnCancelFriendshipRequest(val userUi: SocialUserUi) : FollowButtonAction
}
