/*
 * Sends a follow request to the request's user, tagged with the follow-back-notification source,
 * then routes the result to the success or failure handler.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.analytics.FollowSource

internal class FollowBackHandler(private val request: FriendshipRequestUi, private val model: FriendshipRequestsViewModel) {

    suspend operator fun invoke() {
        val userPublicId = request.user.publicId
        model.followUserDelegate
            .createFriendshipRequest(userPublicId, FollowSource.FOLLOW_BACK_NOTIFICATION)
            .onSuccess(FollowBackSuccessHandler(model, userPublicId)::invoke)
            .onFailure(FollowBackFailureHandler(model, request))
    }
}
