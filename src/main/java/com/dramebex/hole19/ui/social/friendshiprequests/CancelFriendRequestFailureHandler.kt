/*
 * Forwards a failed cancel to the view model's shared failure side effect, passing along the
 * request that failed.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.exceptions.H19Exception

internal class CancelFriendRequestFailureHandler(
    private val viewModel: FriendshipRequestsViewModel,
    private val request: FriendshipRequestUi,
) {
    suspend operator fun invoke(exception: H19Exception) {
        viewModel.onFailureSideEffect(exception, request)
    }
}
