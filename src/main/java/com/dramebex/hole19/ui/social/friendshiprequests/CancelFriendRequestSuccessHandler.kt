/*
 * After a cancel succeeds, it replaces the view model's cached request list with the result of
 * filterByPendingFriendship for the user's id and publishes a Success state built from a copy of
 * that list.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.social.FollowUserUiState
import kotlinx.coroutines.flow.update

internal class CancelFriendRequestSuccessHandler(
    private val viewModel: FriendshipRequestsViewModel,
    private val publicId: String,
) {
    /**
     * The state argument is not read; only the stored public id drives the filtering.
     */
    suspend operator fun invoke(state: FollowUserUiState) {
        viewModel.currentFriendshipRequests =
            viewModel.filterByPendingFriendship(publicId, false)
        viewModel._friendshipRequestsUiState.update {
            FriendshipRequestUiState.Success(viewModel.currentFriendshipRequests.toList())
        }
    }
}
