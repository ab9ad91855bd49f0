/*
 * Immutable notification view data; action may be null, and creation time is held as epoch
 * milliseconds.
 */
package com.dramebex.hole19.ui.social.notifications

import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.ui.social.common.UserUiModel

data class NotificationUiModel(
    val id: Long,
    val isSeen: Boolean,
    val actor: UserUiModel,
    val action: NotificationAction?,
    val type: NotificationType,
    val createdAtInMillis: Long
)
