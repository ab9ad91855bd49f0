/*
 * Maps a notification's user onto the UI model, leaving id at its default of -1.
 */
package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.domain.notifications.Notification

fun Notification.User.toUiModel() = UserUiModel(
    publicId = publicId,
    name = name,
    avatar = avatar,
    premiumLevel = premiumLevel
)
