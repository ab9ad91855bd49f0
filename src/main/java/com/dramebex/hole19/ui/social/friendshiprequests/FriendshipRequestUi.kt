/*
 * Pairs a requesting user with the time of the request; isLoading can be changed and starts false.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.ui.social.common.SocialUserUi
import java.time.LocalDateTime

data class FriendshipRequestUi(
    val user: SocialUserUi,
    val createdAt: LocalDateTime,
    var isLoading: Boolean = false
)
