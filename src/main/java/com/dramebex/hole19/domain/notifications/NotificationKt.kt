/*
 * Converts a network notification item into the domain Notification. It returns null when the key
 * has no known NotificationType and throws IllegalArgumentException when the creation date or
 * actor is missing. The passed NotificationMapper maps the action, and PremiumTier.mapFrom maps
 * the actor's plan.
 */
@file:JvmName("NotificationKt")

package com.dramebex.hole19.domain.notifications

import com.dramebex.hole19.common.extensions.toOffsetDateTime
import com.dramebex.hole19.data.network.models.response.social.NotificationsListResponse
import com.dramebex.hole19.system.pushnotifications.NotificationMapper
import com.dramebex.hole19.ui.social.notifications.NotificationType
import com.dramebex.hole19.uilegacy.premium.PremiumTier

fun NotificationsListResponse.NotificationItemResponse.toDomain(
    notificationMapper: NotificationMapper,
): Notification? {
    // Unknown keys return null before the required-field checks run. So an unsupported item that
    // also lacks an actor is skipped instead of throwing.
    val type = NotificationType.getInstanceOf(key) ?: return null
    if (this.createdAt == null) throw IllegalArgumentException("Notification creationDate is required")
    if (this.actor == null) throw IllegalArgumentException("Notification actor is required")
    return Notification(
        id = this.id,
        isSeen = this.isSeen,
        action = notificationMapper.toDomain(this.action),
        actor = this.actor!!.run {
            Notification.User(
                publicId = publicId,
                name = fullName,
                avatar = avatarUrl,
                premiumTier = PremiumTier.mapFrom(premiumSubscription?.plan),
            )
        },
        createdAt = this.createdAt!!.toOffsetDateTime(),
        type = type
    )
}
