/*
 * Maps domain friendship requests to UI models, keeping the user and creation time; isLoading
 * keeps its default of false, and the list version keeps the input order.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.social.models.FriendshipRequest
import com.dramebex.hole19.ui.social.common.toSocialUi

fun FriendshipRequest.toUi(): FriendshipRequestUi {
    return FriendshipRequestUi(
        user = this.user.toSocialUi(),
        createdAt = this.createdAt
    )
}

fun List<FriendshipRequest>.toUi(): List<FriendshipRequestUi> {
    return this.map { request ->
        request.toUi()
    }
}
