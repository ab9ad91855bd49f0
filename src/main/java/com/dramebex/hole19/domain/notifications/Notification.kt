/*
 * Domain model of one notification: its id, seen state, type, creation time, acting user and
 * optional action.
 */
package com.dramebex.hole19.domain.notifications

import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.ui.social.notifications.NotificationType
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import java.time.OffsetDateTime

data class Notification(
    val id: Long,
    val isSeen: Boolean,
    val action: NotificationAction? = null,
    val actor: User,
    val createdAt: OffsetDateTime,
    val type: NotificationType,

    ) {
    /**
     * Summary of the acting user. Only the avatar may be null, and a premium tier is always set.
     */
    data class User(
        val publicId: String,
        val name: String,
        val avatar: String?,
        val premiumTier: PremiumTier,
    )
}
