package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.common.extensions.asH19Exception
import kotlinx.coroutines.flow.update

/**
 * Rejects a pending [FriendshipRequestUi] currently being displayed in the list.
 *
 * ## Successful Pipeline
 * - Call the reject endpoint with the `request.user.publicId` as the argument
 * - If successful, remove the reviewed request from `currentFriendshipRequests`
 * - Clone the items and update `_friendshipRequestsUiState` with the new data
 *
 * ---
 *
 * ## Exception Handling
 * - If the rejection fails, pass the failure as an H19Exception to `onFailureSideEffect`
 */
internal class RejectRequestCoroutine(
    private val request: FriendshipRequestUi,
    private val model: FriendshipRequestsViewModel,
) {

    /**
     * Actual execution of the coroutine's pipeline.
     */
    suspend fun run() {
        val receiverPublicId = request.user.publicId
        // Only the success branch changes the list; after a failed rejection the request stays
        // shown.
        model.followUserDelegate.rejectFriendship(receiverPublicId).onSuccess {
            // Removed before the state update so the published rows no longer include it.
            model.currentFriendshipRequests.remove(request)
            model._friendshipRequestsUiState.update {
                // toList() publishes a copy, so later edits to currentFriendshipRequests do not
                // alter this state; any previous state is replaced by Success.
                FriendshipRequestUiState.Success(
                    friendshipRequestUis = model.currentFriendshipRequests.toList(),
                )
            }
        }.onFailure {
            model.onFailureSideEffect(it.asH19Exception(), request)
        }
    }
}
