/*
 * Maps a notification's user to a UserUi, leaving the deprecated id at its default of -1.
 */
@file:JvmName("UserUiKt")

package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.domain.notifications.Notification

fun Notification.User.toUi(): UserUi {
    return UserUi(
        publicId = publicId,
        name = name,
        avatar = avatar,
        premiumTier = premiumTier
    )
}
