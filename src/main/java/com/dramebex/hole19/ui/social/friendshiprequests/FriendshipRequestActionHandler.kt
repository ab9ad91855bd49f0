/*
 * Maps a single user action on the friendship requests screen to the matching view model call.
 * Most actions pass their request straight through, and a profile click becomes a one-off side
 * effect.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

internal class FriendshipRequestActionHandler(
    private val action: FriendshipRequestActions,
    private val model: FriendshipRequestsViewModel
) {
    suspend operator fun invoke() {
        // The when is used as a statement, so an action type without a branch does nothing.
        when (action) {
            is FriendshipRequestActions.OnRequestAccepted -> model.acceptRequest(action.request)
            is FriendshipRequestActions.OnRequestRejected -> model.rejectRequest(action.request)
            is FriendshipRequestActions.OnFollow -> {
                val request = action.request
                // A private user is sent to followBack and any other user to followUser. The same
                // action can therefore take two different paths.
                if (request.user.isPrivate) model.followBack(request)
                else model.followUser(request)
            }
            is FriendshipRequestActions.OnRemoveRequest -> model.cancelFriendRequest(action.request)
            is FriendshipRequestActions.OnUserClick -> model._friendshipRequestSideEffect.emit(
                FriendshipRequestSideEffect.OpenProfile(action.userId)
            )

            is FriendshipRequestActions.OnUnfollowUser -> model.unfollowUser(action.request)
        }
    }
}
