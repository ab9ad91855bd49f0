/*
 * Marks one notification as seen on the server, then lowers the locally stored unseen count by
 * one.
 */
package com.dramebex.hole19.domain.user.usecases.notifications

import com.dramebex.hole19.data.network.apis.NotificationsAPI
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class MarkNotificationAsSeenUseCase @Inject constructor(
    private val notificationsAPI: NotificationsAPI,
    private val userGeneralPreferences: UserGeneralPreferences
) {

    suspend operator fun invoke(notificationId: Long) {
        notificationsAPI.markAsSeen(notificationId)
        Log.v("Marking notification $notificationId as seen. Decrementing value")
        // This runs only after markAsSeen returns, so if that call throws, the local count is left
        // unchanged.
        userGeneralPreferences.decrementUnseenNotificationsCount()
    }
}
