/*
 * Posts and cancels the app's local notifications and registers its notification channels and
 * groups with the system notification manager. The companion builds the ongoing in-round
 * notification without needing an instance, and the instance method posts it under a fixed ID. The
 * round-breakdown notification opens a two-screen back stack when tapped. Setup first deletes the
 * two retired channels, then creates groups, then channels, so a channel's group already exists
 * when the channel refers to it. Both posting methods return silently when the user has disabled
 * notifications, and each kind uses a fixed ID, so a new post replaces the previous one of that
 * kind.
 */
package com.dramebex.hole19.system.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_SERVICE
import androidx.core.app.NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
import androidx.core.app.TaskStackBuilder
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundReportFromScreen
import com.dramebex.hole19.domain.aiassistant.RoundBreakdownNotificationVariant
import com.dramebex.hole19.system.pushnotifications.models.H19NotificationChannel
import com.dramebex.hole19.system.pushnotifications.models.H19NotificationChannelGroup
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.notificationManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class H19NotificationsManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Posting with an ID that is already shown replaces that notification, and cancel removes it
     * by the same ID, so each kind keeps its own distinct value.
     */
    companion object {
        const val NOTIFICATION_ID_ROUND_IN_PROGRESS = 111
        const val NOTIFICATION_ID_SOCIAL = 222
        const val NOTIFICATION_ID_ROUND_INVITATION = 333
        const val NOTIFICATION_ID_ROUND_BREAKDOWN_READY = 444

        /**
         * These IDs are kept only so that deleteOldChannels can remove the retired channels from
         * devices that created them earlier.
         */
        @Deprecated("replaced with channel-round")
        const val CHANNEL_ID_ROUND_REMINDER = "channel-round-reminder"
        @Deprecated("replaced with channel-round")
        const val CHANNEL_ID_ROUND_IN_PROGRESS = "channel-round-in-progress"

        /**
         * The builder sets foreground-service behavior, so the result can also serve as a
         * foreground service's notification, not just be posted through showInRoundNotification.
         */
        fun roundInProgressNotification(
            context: Context,
            contentText: String,
        ): Notification {
            // The tap opens the app's launcher entry rather than a specific screen. With request
            // code 0 and FLAG_UPDATE_CURRENT, every call reuses and updates one PendingIntent.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            val playScreenPendingIntent = PendingIntent.getActivity(
                context, 0, launchIntent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
            )
            return NotificationCompat.Builder(context, H19NotificationChannel.OngoingRound.id).apply {
                setCategory(CATEGORY_SERVICE)
                setSmallIcon(R.drawable.ic_push_notification)
                setContentTitle(context.getString(R.string.notifications_activeRound))
                setContentText(contentText)
                setContentIntent(playScreenPendingIntent)
                // Asks the system to show the notification at once instead of applying its short
                // delay for foreground service notifications.
                foregroundServiceBehavior = FOREGROUND_SERVICE_IMMEDIATE
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setLocalOnly(true)
                // Together with setOngoing, this means neither a tap nor a swipe removes the
                // notification, so it stays until it is cancelled by ID.
                setAutoCancel(false)
                setOngoing(true)
                // Reposting with new text under the same ID updates the notification silently,
                // with no repeated sound or vibration.
                setOnlyAlertOnce(true)
            }.build()
        }
    }

    fun dismissInRoundNotification() {
        context.notificationManager.cancel(NOTIFICATION_ID_ROUND_IN_PROGRESS)
    }

    fun showInRoundNotification(courseName: String) {
        // Cancelling needs no such check, so dismissInRoundNotification works even after the user
        // has turned notifications off.
        if (!context.notificationManager.areNotificationsEnabled())
            return
        context.notificationManager.notify(NOTIFICATION_ID_ROUND_IN_PROGRESS,
            roundInProgressNotification(context, courseName))
    }

    fun showRoundBreakdownReadyNotification(
        roundId: Long,
        variant: RoundBreakdownNotificationVariant,
        bodyText: String? = null,
    ) {
        if (!context.notificationManager.areNotificationsEnabled())
            return

        // back stack: performance section, then the round breakdown on top
        val contentPendingIntent = TaskStackBuilder.create(context).run {
            // Passing clearBackStack = false keeps the home screen as the bottom entry, so
            // pressing back from the breakdown lands on the Performance section.
            addNextIntent(HomeActivity.buildRedirectToSectionIntent(context, HomeSection.Performance, clearBackStack = false))
            addNextIntent(RoundBreakdownActivity.buildIntent(context, roundId, RoundReportFromScreen.NOTIFICATION))
            // The request code equals the notification ID, and FLAG_UPDATE_CURRENT replaces the
            // extras. If a second breakdown is posted, the shared PendingIntent opens the latest
            // roundId.
            getPendingIntent(
                NOTIFICATION_ID_ROUND_BREAKDOWN_READY, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT, null
            )
        }
        val notification = NotificationCompat.Builder(context, H19NotificationChannel.RoundBreakdownReady.id).apply {
            setSmallIcon(R.drawable.ic_push_notification)
            setContentTitle(context.getString(variant.titleRes))
            // A non-null bodyText overrides the variant's default body. Passing null falls back to
            // bodyRes.
            setContentText(bodyText ?: context.getString(variant.bodyRes))
            setContentIntent(contentPendingIntent)
            setAutoCancel(true)
            setOnlyAlertOnce(true)
        }.build()
        context.notificationManager.notify(NOTIFICATION_ID_ROUND_BREAKDOWN_READY, notification)
    }

    fun createChannels() {
        H19NotificationChannel.entries.forEach {
            // Channel names are resolved from resources each time setup runs. A null group leaves
            // the channel ungrouped.
            val builder = NotificationChannel(it.id, context.getString(it.titleRes), it.importance).apply {
                group = it.group?.id
            }
            context.notificationManager.createNotificationChannel(builder)
        }
    }

    fun createGroups() {
        H19NotificationChannelGroup.entries.forEach {
            context.notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(it.id, context.getString(it.titleRes)))
        }
    }

    fun deleteOldChannels() {
        // Deleting these every time lets setup run on each start without tracking whether the
        // cleanup already happened.
        context.notificationManager.deleteNotificationChannel(CHANNEL_ID_ROUND_REMINDER)
        context.notificationManager.deleteNotificationChannel(CHANNEL_ID_ROUND_IN_PROGRESS)
    }

    /**
     * create channels and groups if necessary
     */
    fun setupNotificationChannels() {
        // Groups must be created before channels, because createChannels assigns group IDs to
        // them.
        deleteOldChannels()
        createGroups()
        createChannels()
    }
}
