/*
 * Maps a domain notification into a flat UI model. The actor goes through the shared user mapper,
 * and the creation time becomes epoch milliseconds.
 */
package com.dramebex.hole19.ui.social.notifications

import com.dramebex.hole19.domain.notifications.Notification
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.ui.social.common.toUi

data class NotificationUi(
    val id: Long,
    val isSeen: Boolean,
    val actor: UserUi,
    val action: NotificationAction?,
    val type: NotificationType,
    val createdAtInMillis: Long
)

fun Notification.toUi(): NotificationUi = NotificationUi(
    id = this.id,
    isSeen = this.isSeen,
    actor = this.actor.toUi(),
    action = this.action,
    type = this.type,
    createdAtInMillis = this.createdAt.toInstant().toEpochMilli()
)
