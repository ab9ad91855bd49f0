package com.dramebex.hole19.ui.social.friendshiprequests

internal class CancelFriendRequestLambda(
    private val request: FriendshipRequestUi,
    private val viewModel: FriendshipRequestsViewModel,
) {
    suspend operator fun invoke() {
        // Read once so that the success handler filters by this requester's id.
        val publicId = request.user.publicId
        viewModel.followUserDelegate.cancelFriendshipRequest(request.user)
            .onSuccess(CancelFriendRequestSuccessLambda(viewModel, publicId)::invoke).onFailure(
                CancelFriendRequestFailureLambda(viewModel, request)::invoke
            )
    }
}
