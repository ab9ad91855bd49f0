/*
 * Maps a domain notification to its UI model, converting the actor and turning createdAt into
 * epoch milliseconds via its Instant.
 */
@file:JvmName("NotificationUiModelKt")

package com.dramebex.hole19.ui.social.notifications

import com.dramebex.hole19.domain.notifications.Notification
import com.dramebex.hole19.ui.social.common.toUiModel

fun Notification.toUiModel(): NotificationUiModel {
    return NotificationUiModel(id, isSeen, actor.toUiModel(), action, type, createdAt.toInstant().toEpochMilli())
}
