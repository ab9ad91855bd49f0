/*
 * Registers the app's notification channels and channel groups with the system notification
 * manager, and posts or cancels the single ongoing in-round notification.
 * setupNotificationChannels is the entry point: it first deletes the two deprecated channel ids,
 * then creates the social and round groups, and only then builds the channels, two of which name
 * those groups by id. The in-round notification is always posted and cancelled under the same
 * fixed id, so show and dismiss pair up, and repeated shows replace each other rather than stack.
 */
package com.dramebex.hole19.system.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.dramebex.hole19.R
import hole19.core.extensions.notificationManager

class CustomNotificationsManager(private val context: Context) {

    fun buildGeneralChannel() {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_GENERAL,
            context.getString(R.string.notifications_general),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        with(context.notificationManager) {
            createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Low importance lets round notifications appear without sound; the channel is filed under the
     * round group made in createGroups.
     */
    fun buildInRoundChannel() {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_ROUND,
            context.getString(R.string.round_inProgress),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            group = NOTIFICATION_GROUP_ROUND_ID
        }

        with(context.notificationManager) {
            createNotificationChannel(notificationChannel)
        }
    }

    fun buildSocialChannel() {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID_SOCIAL,
            context.getString(R.string.notifications_social_title),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            group = NOTIFICATION_GROUP_SOCIAL_ID
        }

        with(context.notificationManager) {
            createNotificationChannel(notificationChannel)
        }
    }


    /**
     * These group ids must equal the group values set in buildInRoundChannel and
     * buildSocialChannel for those channels to be filed under them.
     */
    fun createGroups() {
        with(context.notificationManager) {
            createNotificationChannelGroup(
                NotificationChannelGroup(NOTIFICATION_GROUP_SOCIAL_ID, context.getString(R.string.notifications_social_name))
            )

            createNotificationChannelGroup(
                NotificationChannelGroup(NOTIFICATION_GROUP_ROUND_ID, context.getString(R.string.notifications_round_name))
            )
        }
    }

    /**
     * Removes any channel still registered under the two deprecated ids; the suppressions only
     * silence the warning for using those constants.
     */
    fun deleteOldChannels() {
        with(context.notificationManager) {
            @Suppress("DEPRECATION")
            deleteNotificationChannel(CHANNEL_ID_ROUND_REMINDER)
            @Suppress("DEPRECATION")
            deleteNotificationChannel(CHANNEL_ID_ROUND_IN_PROGRESS)
        }
    }

    fun dismissInRoundNotification() {
        with(context.notificationManager) {
            cancel(NOTIFICATION_ID_ROUND_IN_PROGRESS)
        }
    }

    fun setupNotificationChannels() {
        deleteOldChannels()
        createGroups()
        buildInRoundChannel()
        buildGeneralChannel()
        buildSocialChannel()
    }

    fun showInRoundNotification(courseName: String) {
        // Returns without posting when the user has turned notifications off for the app.
        if (!context.notificationManager.areNotificationsEnabled()) return

        with(context.notificationManager) {
            notify(NOTIFICATION_ID_ROUND_IN_PROGRESS, roundInProgressNotification(context, courseName))
        }
    }

    companion object {
        const val CHANNEL_ID_SOCIAL = "channel-social"
        const val CHANNEL_ID_ROUND = "channel-round"
        const val CHANNEL_ID_GENERAL = "channel-general"
        /**
         * Calling notify with one of these ids again replaces the notification already shown under
         * that id.
         */
        const val NOTIFICATION_ID_ROUND_IN_PROGRESS = 111
        const val NOTIFICATION_ID_SOCIAL = 222
        const val NOTIFICATION_ID_ROUND_INVITATION = 333

        const val NOTIFICATION_GROUP_SOCIAL_ID = "com.mibebex.social"
        const val NOTIFICATION_GROUP_ROUND_ID = "com.mibebex.round"


        // legacy, deprecated channel ids
        @Deprecated("replaced with channel-round")
        const val CHANNEL_ID_ROUND_REMINDER = "channel-round-reminder"

        @Deprecated("replaced with channel-round")
        const val CHANNEL_ID_ROUND_IN_PROGRESS = "channel-round-in-progress"

        /**
         * Tapping the notification opens the app's launch activity; request code 0 with
         * FLAG_UPDATE_CURRENT updates an existing matching PendingIntent rather than creating
         * another, and FLAG_IMMUTABLE stops receivers from altering it.
         */
        fun roundInProgressNotification(context: Context, body: String): Notification {
            val intent: PendingIntent = PendingIntent.getActivity(
                context, 0, context.packageManager.getLaunchIntentForPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The notification is ongoing and stays after a tap, so removing it from code goes
            // through dismissInRoundNotification; local-only keeps it off bridged devices.
            return NotificationCompat.Builder(context, CHANNEL_ID_ROUND).apply {
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setSmallIcon(R.drawable.ic_push_notification)
                setContentTitle(context.getString(R.string.notifications_activeRound))
                setContentText(body)
                setContentIntent(intent)
                setGroup(NOTIFICATION_GROUP_ROUND_ID)
                setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                priority = NotificationCompat.PRIORITY_HIGH
                setLocalOnly(true)
                setAutoCancel(false)
                setOngoing(true)
            }.build()
        }
    }
}
