/*
 * One-off events the friendship requests screen emits: opening a user's profile or showing an
 * error.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface FriendshipRequestSideEffect{
    class OpenProfile(val userPublicId: String): FriendshipRequestSideEffect
    class ShowError(val h19Exception: H19Exception): FriendshipRequestSideEffect
}
