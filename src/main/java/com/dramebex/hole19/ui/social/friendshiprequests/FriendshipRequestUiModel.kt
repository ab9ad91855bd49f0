/*
 * Immutable friendship request view data plus a mutable isLoading flag that defaults to false.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.ui.social.common.SocialUserUiModel

import java.time.LocalDateTime

data class FriendshipRequestUiModel (
    val user: SocialUserUiModel,
    val createdAt: LocalDateTime,
    var isLoading: Boolean = false
)
