/*
 * Handles incoming Firebase push messages: Braze messages go to Braze, and the rest are mapped
 * from their "action" field into a NotificationAction and turned into a PushNotification.
 * onMessageReceived picks one builder per action kind, then sends a feed broadcast and an in-app
 * broadcast, and finally posts a system notification through showSystemNotification and
 * showNotification. The builders share getTitle and getBody to read the payload text. The injected
 * mapper and repository are the only outside collaborators used in message handling, and a token
 * refresh just enqueues device registration.
 */
package com.dramebex.hole19.system.pushnotifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.common.util.NumberUtils
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.system.pushnotifications.models.ActivityNotificationData
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Action.ACCEPT_ROUND_INVITATION
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Action.OPEN_CHALLENGES_INVITATIONS
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Action.OPEN_DEEPLINK
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Action.OPEN_FRIENDSHIP_REQUESTS
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Action.OPEN_POST
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Action.OPEN_PROFILE
import com.dramebex.hole19.system.pushnotifications.models.PushNotification
import com.dramebex.hole19.system.pushnotifications.models.RoundInvitationNotificationData
import com.dramebex.hole19.system.pushnotifications.models.UserProfileNotificationData
import com.dramebex.hole19.system.pushnotifications.roundInvitation.RoundInvitationActionsBroadcastReceiver
import com.dramebex.hole19.system.workers.RegisterDeviceWorker
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.social.friendshiprequests.FriendshipRequestsActivity
import com.dramebex.hole19.ui.social.notifications.FeedPushNotification
import com.dramebex.hole19.ui.social.notifications.InAppNotification
import com.dramebex.hole19.ui.social.notifications.InAppNotificationBroadcastReceiver
import com.dramebex.hole19.ui.social.posts.PostDetailsActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.notificationManager
import hole19.core.utils.DeviceUtils
import hole19.sharedLegacy.logging.Log

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Hilt fills the two lateinit fields when the service is created, so they must not be read before
 * onCreate has run.
 */
@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {

    /**
     * Turns the raw action string into a NotificationAction. A null result drops the message
     * entirely.
     */
    @Inject
    lateinit var notificationMapper: NotificationMapper

    /**
     * Read only for round invitations while the app is in the foreground, to decide whether to
     * hold back the system notification.
     */
    @Inject
    lateinit var roundRepository: RoundRepository

    private val coroutineScope = MainScope()

    companion object {
        // Action of the ordered feed broadcast sent by the deprecated broadcastNotification(Map).
        const val FEED_NOTIFICATION = "com.mibebex.intent.FEED_NOTIFICATION"

        const val BUNDLE_EXTRA_NOTIFICATION_TYPE = "bundle_extra_notification_type"
    }

    /**
     * Keys read from RemoteMessage.data: action selects the builder, count feeds the feed
     * broadcast, and title and message become the notification text.
     */
    object Field {
        const val ACTION = "action"
        const val COUNT = "count"
        const val TITLE = "title"
        const val MESSAGE = "message"
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * The token value itself is not used; registration is left to RegisterDeviceWorker.
     */
    override fun onNewToken(token: String) {
        RegisterDeviceWorker.enqueue(true)
    }

    private fun log(message: RemoteMessage) {
        // Pretty-prints the whole data map as JSON at verbose level, so every payload field ends
        // up in the log.
        val gsonBuilder = GsonBuilder().setPrettyPrinting()
        Log.v("[PUSH] Data Payload\n ${gsonBuilder.create().toJson(message.data)}")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        log(remoteMessage)
        // Braze is checked first; a message it handles never reaches the mapper, the broadcasts or
        // the system notification built below.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }

        // An empty payload, or an action string the mapper cannot map, ends handling here with
        // nothing shown or broadcast.
        if (remoteMessage.data.isEmpty()) return
        val action = notificationMapper.toDomain(remoteMessage.data[Field.ACTION]) ?: return
        // Need to launch the coroutine to call a suspend function
        // that will verify if the round invitation is open.
        val pushNotification: PushNotification? = when (action.action) {
            OPEN_PROFILE -> buildOpenProfilePushNotification(action, remoteMessage)
            OPEN_POST -> buildOpenPostPushNotification(action, remoteMessage)
            // A null action is treated like a challenges invitation: it opens HomeActivity, and
            // action and type are left to PushNotification's defaults.
            OPEN_CHALLENGES_INVITATIONS, null -> {
                PushNotification(
                    intent = listOf(HomeActivity.buildStartIntent(applicationContext)),
                    title = getTitle(remoteMessage),
                    body = getBody(remoteMessage),
                    systemNotificationId = H19NotificationsManager.NOTIFICATION_ID_SOCIAL
                )
            }
            OPEN_FRIENDSHIP_REQUESTS -> buildOpenFriendshipRequestPushNotification(action, remoteMessage)
            OPEN_DEEPLINK -> buildOpenDeeplinkPushNotification(action, remoteMessage)
            ACCEPT_ROUND_INVITATION -> buildAcceptRoundPushNotification(action, remoteMessage)
        }
        // A null here comes from the profile, post or round builders when their data does not
        // cast; in that case even the feed broadcast is skipped.
        if (pushNotification != null) {
            // This runs on the calling thread. onMessageReceived waits for it to finish, so the
            // service is not destroyed while this work is still pending.
            runBlocking {
                // Any failure other than cancellation counts as no open round
                val isOpenRoundInvitation = pushNotification.action == ACCEPT_ROUND_INVITATION &&
                    H19Application.isAppInForeground &&
                    (
                        try {
                            roundRepository.findOpenRound()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            null
                        }
                    ) != null
                // Both broadcasts go out whatever isOpenRoundInvitation says. For example, a round
                // invitation arriving in the foreground with an open round is broadcast but gets
                // no system notification, while in the background findOpenRound is never called
                // and the notification is shown.
                broadcastNotification(remoteMessage.data)
                broadcastNotification(pushNotification)
                if (!isOpenRoundInvitation) {
                    showSystemNotification(applicationContext, pushNotification)
                }
            }
        }
    }

    private fun broadcastNotification(notification: PushNotification) {
        // Only ACCEPT_ROUND_INVITATION maps to an in-app notification; every other action returns
        // without sending anything.
        val inAppNotification = when (notification.action) {
            ACCEPT_ROUND_INVITATION -> InAppNotification.RoundInvitationNotification
            else -> null
        } ?: return
        val broadcast = InAppNotificationBroadcastReceiver.buildIntent(applicationContext, inAppNotification)
        sendBroadcast(broadcast)
    }

    private fun buildOpenProfilePushNotification(action: NotificationAction, message: RemoteMessage): PushNotification? {
        // runCatching absorbs a ClassCastException when the data is another model type, and the
        // nullable cast lets null data through. Both cases give a null id, so the builder returns
        // null.
        val userPublicId = runCatching { (action.data as UserProfileNotificationData?)?.userPublicId }.getOrNull()
        userPublicId?.let { publicId ->
            return PushNotification(
                intent = listOf(
                    HomeActivity.buildStartIntent(applicationContext),
                    UserProfileActivity.buildStartIntent(applicationContext, publicId, UserProfileFromScreen.NOTIFICATIONS)
                ),
                title = getTitle(message),
                body = getBody(message),
                systemNotificationId = H19NotificationsManager.NOTIFICATION_ID_SOCIAL,
                action = action.action,
                type = action.type
            )
        }
        return null
    }

    private fun buildOpenPostPushNotification(action: NotificationAction, message: RemoteMessage): PushNotification? {
        // Same cast handling as the profile builder; data that is missing or of the wrong type
        // drops the notification.
        val activityPublicId = runCatching { (action.data as ActivityNotificationData?)?.activityPublicId }.getOrNull()
        activityPublicId?.let { activityId ->
            return PushNotification(
                intent = listOf(
                    HomeActivity.buildRedirectToSectionIntent(applicationContext, HomeSection.Feed),
                    PostDetailsActivity.buildStartIntent(applicationContext, activityId, null).putExtra("ExtraForceReload", true),
                ),
                title = getTitle(message),
                body = getBody(message),
                systemNotificationId = H19NotificationsManager.NOTIFICATION_ID_SOCIAL,
                action = action.action,
                type = action.type
            )
        }
        return null
    }

    /**
     * Never returns null and ignores action.data, so every friendship-request action produces a
     * notification.
     */
    private fun buildOpenFriendshipRequestPushNotification(action: NotificationAction, message: RemoteMessage): PushNotification {
        return PushNotification(
            intent = listOf(
                HomeActivity.buildStartIntent(applicationContext),
                FriendshipRequestsActivity.buildStartIntent(applicationContext),
            ),
            title = getTitle(message),
            body = getBody(message),
            systemNotificationId = H19NotificationsManager.NOTIFICATION_ID_SOCIAL,
            action = action.action,
            type = action.type
        )
    }

    private fun buildOpenDeeplinkPushNotification(action: NotificationAction, message: RemoteMessage): PushNotification {
        // A present deeplink becomes a VIEW intent in a new task, and a null one falls back to
        // HomeActivity. Uri.parse does not validate the string, so a malformed link only surfaces
        // when tapped.
        val intent = action.deeplink?.let { deeplink ->
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } ?: HomeActivity.buildStartIntent(applicationContext)
        return PushNotification(
            intent = listOf(intent),
            title = getTitle(message),
            body = getBody(message),
            systemNotificationId = H19NotificationsManager.NOTIFICATION_ID_SOCIAL,
            action = action.action,
            type = action.type
        )
    }

    private fun buildAcceptRoundPushNotification(action: NotificationAction, message: RemoteMessage): PushNotification? {
        // The cast is non-nullable, so null data and data of another type both throw inside
        // runCatching and end as null.
        val roundInvitationData = runCatching { action.data as RoundInvitationNotificationData }.getOrNull()
        roundInvitationData?.let { data ->
            return PushNotification(
                intent = listOf(HomeActivity.buildStartIntent(applicationContext)),
                title = getTitle(message),
                body = getBody(message),
                systemNotificationId = H19NotificationsManager.NOTIFICATION_ID_ROUND_INVITATION,
                action = action.action,
                type = action.type,
                buttons = listOf(
                    PushNotification.Button(
                        icon = R.drawable.ic_ds19_tick_small_grey_2,
                        title = applicationContext.getString(R.string.general_accept),
                        intent = PendingIntent.getActivity(
                            applicationContext,
                            1,
                            HomeActivity.buildStartIntent(applicationContext),
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    ),
                    PushNotification.Button(
                        icon = R.drawable.ic_ds19_close,
                        title = applicationContext.getString(R.string.general_decline),
                        intent = PendingIntent.getBroadcast(
                            applicationContext,
                            2,
                            RoundInvitationActionsBroadcastReceiver.buildDeclineIntent(applicationContext, data),
                            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                )
            )
        }
        return null
    }

    private fun getTitle(message: RemoteMessage, @StringRes defaultTitleRes: Int = R.string.app_name): String {
        // A missing title falls back to the string resource; every call here uses the default app
        // name.
        return message.data[Field.TITLE] ?: applicationContext.getString(defaultTitleRes)
    }

    private fun getBody(message: RemoteMessage): String {
        // A missing message yields an empty body rather than null, so the builder and big-text
        // style still get a String.
        return message.data[Field.MESSAGE] ?: ""
    }

    private fun showSystemNotification(
        context: Context,
        notification: PushNotification
    ) {
        // Request code 0 and the notification's own flags build one content intent from the whole
        // intent list, which becomes the tapped back stack.
        val pendingIntent = PendingIntent.getActivities(
            context,
            0,
            notification.intent.toTypedArray(),
            notification.flags
        )
        val builder = NotificationCompat.Builder(context, notification.channel.id).apply {
            setCategory(NotificationCompat.CATEGORY_SOCIAL)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSmallIcon(R.drawable.ic_push_notification)
            setAutoCancel(true)
            color = context.getColor(R.color.ui_primary)
            setContentIntent(pendingIntent)
            // The builder and the big-text style truncate over-long text to their maximum length before it reaches the
            // system.
            setContentTitle(notification.title)
            setContentText(notification.body)
            notification.buttons?.forEach { addAction(it.icon, it.title, it.intent) }
            // On Huawei devices the big-text style is skipped, so the body shows only as the plain
            // content text.
            if (!DeviceUtils.isHuawei()) {
                val bigStyle = NotificationCompat.BigTextStyle().bigText(
                    notification.body
                )
                setStyle(bigStyle)
            }
        }
        // The id comes from systemNotificationId, so notify replaces any earlier notification with
        // the same id. For example, two OPEN_POST pushes share NOTIFICATION_ID_SOCIAL, and the
        // second replaces the first.
        showNotification(builder.build(), notification.systemNotificationId)
    }

    private fun showNotification(notification: Notification, id: Int) {
        val manager = applicationContext.notificationManager
        // When the user has disabled notifications this silently drops the notification; the
        // broadcasts in onMessageReceived have already been sent by then.
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, notification)
        }
    }

    @Deprecated("Use the more generic broadcastNotification instead")
    private fun broadcastNotification(data: Map<String, String>) {
        val count = NumberUtils.tryParseInt(data[Field.COUNT])
        val notification = FeedPushNotification(count)
        val intent = Intent(FEED_NOTIFICATION).putExtra("FeedPush", notification)
        // The ordered send uses no permission, no result receiver, an initial code of -1 and no
        // initial data or extras, so receivers run one after another by priority.
        sendOrderedBroadcast(intent, null, null, null, -1, null, null)
    }
}
