/*
 * Groups a list of notifications with unseen and friendship-request counters and its pagination
 * data.
 */
package com.dramebex.hole19.domain.notifications

import com.dramebex.hole19.data.network.models.response.social.Pagination

data class NotificationsBundle(
    val totalUnseenCount: Int,
    val friendshipRequestsCounter: Int,
    val notifications: List<Notification>,
    val pagination: Pagination,
)
