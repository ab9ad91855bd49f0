/*
 * When a follow succeeds, ignores the returned state and calls filterFriendshipByFollowing with
 * the request user's public id and true.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.social.FollowUserUiState

internal class FollowUserSuccessHandler(
    private val model: FriendshipRequestsViewModel,
    val request: FriendshipRequestUi,
) : suspend (FollowUserUiState) -> Unit {
    
    override suspend operator fun invoke(state: FollowUserUiState) {
        model.filterFriendshipByFollowing(request.user.publicId, true)
    }
}
