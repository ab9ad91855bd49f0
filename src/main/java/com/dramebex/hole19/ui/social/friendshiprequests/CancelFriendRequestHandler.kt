/*
 * Cancels a friendship request through the follow delegate. On success it hands the outcome to a
 * success handler built from the user's public id, and on failure to a failure handler built from
 * the whole request.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

internal class CancelFriendRequestHandler(
    private val request: FriendshipRequestUi,
    private val viewModel: FriendshipRequestsViewModel,
) {
    suspend operator fun invoke() {
        val publicId = request.user.publicId
        viewModel.followUserDelegate.cancelFriendshipRequest(request.user)
            .onSuccess(CancelFriendRequestSuccessHandler(viewModel, publicId)::invoke).onFailure(
                CancelFriendRequestFailureHandler(viewModel, request)::invoke
            )
    }
}
