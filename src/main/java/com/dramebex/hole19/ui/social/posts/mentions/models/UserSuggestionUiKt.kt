/*
 * Maps domain SocialUserModel values to UserSuggestionUi, singly or as a list, by copying the five
 * matching fields.
 */
@file:JvmName("UserSuggestionUiKt")

package com.dramebex.hole19.ui.social.posts.mentions.models

import com.dramebex.hole19.domain.social.models.SocialUserModel

fun SocialUserModel.toUserSuggestionUi(): UserSuggestionUi {
    return UserSuggestionUi(
        id = id,
        publicId = publicId,
        name = name,
        avatar = avatar,
        premiumTier = premiumTier
    )
}

/**
 * Keeps list order, and an empty list gives an empty list.
 */
fun List<SocialUserModel>.toListUserSuggestionUi(): List<UserSuggestionUi> {
    return this.map {
        it.toUserSuggestionUi()
    }
}
