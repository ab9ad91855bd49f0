/*
 * After a follow-back succeeds, it refilters the view model's cached requests by the user's public
 * id with the flag set to true, then publishes a Success state built from that list.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.social.FollowUserUiState
import kotlinx.coroutines.flow.update

internal class FollowBackSuccessHandler(
    private val viewModel: FriendshipRequestsViewModel,
    private val publicId: String,
) {
    suspend operator fun invoke(state: FollowUserUiState) {
        viewModel.currentFriendshipRequests =
            viewModel.filterByPendingFriendship(publicId, true)
        viewModel._friendshipRequestsUiState.update {
            // update ignores the previous state, and toList gives the flow a separate list rather
            // than the cached one.
            FriendshipRequestUiState.Success(viewModel.currentFriendshipRequests.toList())
        }
    }
}
