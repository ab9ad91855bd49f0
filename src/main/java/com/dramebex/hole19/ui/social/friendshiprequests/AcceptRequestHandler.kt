/*
 * Accepts one friendship request through the view model's follow delegate, using the requesting
 * user's public id and the current account's public id, then routes the result to the view model's
 * success or failure handling.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.common.extensions.asH19Exception

internal class AcceptRequestHandler(
    private val request: FriendshipRequestUi,
    private val viewModel: FriendshipRequestsViewModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.followUserDelegate.acceptFriendship(
            request.user.publicId,
            viewModel.userAccountRepository.getUserPublicId()
        )
        result.onSuccess {
            viewModel.handleAcceptRequestOnSuccess(it, request)
        }.onFailure { exception ->
            viewModel.onFailureSideEffect(
                exception.asH19Exception(),
                request,
            )
        }
    }
}
