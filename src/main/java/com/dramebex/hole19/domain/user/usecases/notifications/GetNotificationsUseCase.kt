/*
 * Fetches one page of the user's notifications from the notifications API and packs it into a
 * NotificationsBundle holding the unseen and friendship-request counts, the server's pagination
 * and the mapped notifications.
 */
package com.dramebex.hole19.domain.user.usecases.notifications

import com.dramebex.hole19.data.network.apis.NotificationsAPI
import com.dramebex.hole19.domain.notifications.NotificationsBundle
import com.dramebex.hole19.domain.notifications.toDomain
import com.dramebex.hole19.system.pushnotifications.NotificationMapper
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val notificationsAPI: NotificationsAPI,
    private val notificationMapper: NotificationMapper
) {

    suspend operator fun invoke(cursor: Long? = null, page: Int): NotificationsBundle {
        val response = notificationsAPI.getUserNotifications(cursor, null, page)
        return NotificationsBundle(
            totalUnseenCount = response.unseenCount,
            friendshipRequestsCounter = response.friendshipRequestsCount,
            notifications = response.data.mapNotNull { it.toDomain(notificationMapper) },
            pagination = response.pagination
        )
    }
}
