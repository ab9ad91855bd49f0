/*
 * Lists the actions the friendship requests screen can report; each carries the request it
 * concerns, except a user click, which carries only the user id.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

sealed interface FriendshipRequestActions {
    class OnUnfollowUser(val request: FriendshipRequestUi) : FriendshipRequestActions
    class OnFollow(val request: FriendshipRequestUi) : FriendshipRequestActions
    class OnRequestAccepted(val request: FriendshipRequestUi) : FriendshipRequestActions
    class OnRequestRejected(val request: FriendshipRequestUi) : FriendshipRequestActions
    class OnRemoveRequest(val request: FriendshipRequestUi) : FriendshipRequestActions
    class OnUserClick(val userId: String) : FriendshipRequestActions
}
