/*
 * Converts domain friendship requests, singly or in lists, to UI models with the user mapped and
 * loading off.
 */
@file:JvmName("FriendshipRequestUiModelKt")

package com.dramebex.hole19.ui.social.friendshiprequests

import com.dramebex.hole19.domain.social.models.FriendshipRequest
import com.dramebex.hole19.ui.social.common.toSocialUiModel

fun FriendshipRequest.toUiModel(): FriendshipRequestUiModel {
    return FriendshipRequestUiModel(
        user.toSocialUiModel(),
        createdAt,
        false
    )
}

/**
 * Order and size are preserved.
 */
fun List<FriendshipRequest>.toUiModel(): List<FriendshipRequestUiModel> {
    return this.map { it.toUiModel() }
}
