/*
 * Records analytics when the app is opened from a push notification. track reads the action type
 * from the opening Intent and maps it to an analytics notification category. For scheduled rounds
 * and round invitations, it first logs a dedicated tap event, then the general
 * opened-with-notification event. Types with no category, or an Intent without the extra, send no
 * general event.
 */
package com.dramebex.hole19.system.pushnotifications

import android.content.Intent
import android.os.Build
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.NotificationType
import com.dramebex.hole19.analytics.RoundStartType
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction.Type
import hole19.core.utils.DateUtils
import javax.inject.Inject

class PushNotificationAnalytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun track(intent: Intent) {
        // On API 33+ the typed overload is used; older versions use the untyped call with a safe
        // cast, so a missing or mistyped extra becomes null and nothing is tracked.
        val actionType = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("bundle_extra_notification_type", NotificationAction.Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("bundle_extra_notification_type") as? NotificationAction.Type
        }
        actionType
            ?.let {
                // This when covers every Type, and a null result means the type has no category.
                val notificationType = when (it) {
                    Type.LIKES -> null
                    Type.COMMENTS -> null
                    Type.MENTIONS -> null
                    Type.FRIENDS_ROUNDS -> NotificationType.ROUND_NOTIFICATION
                    Type.SCHEDULED_ROUNDS -> {
                        // This tap event is logged before OpenedAppWithNotification is sent below.
                        trackScheduledNotificationTap()
                        NotificationType.ROUND_NOTIFICATION
                    }
                    Type.CHALLENGES -> NotificationType.CHALLENGE_NOTIFICATION
                    Type.FOLLOWER_REQUESTS -> null
                    Type.ACCEPTED_FOLLOW_REQUESTS -> null
                    Type.PERFORMANCE -> null
                    Type.ROUND_INVITATIONS -> {
                        // Invitation taps arriving through track are always recorded as
                        // RoundStartType.NOW.
                        trackInviteNotificationTap(RoundStartType.NOW)
                        NotificationType.ACCEPT_ROUND_INVITATION
                    }
                    Type.GROUPS -> {
                        NotificationType.GROUP_INVITATION
                    }
                }

                notificationType?.let {
                    analyticsTracker.track(AnalyticsEvent.OpenedAppWithNotification(notificationType = it))
                }
            }
    }

    fun trackInviteNotificationTap(type: RoundStartType) {
        // tappedAt is taken as a UTC string at the moment of tracking, not when the notification
        // was delivered.
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteNotificationTap(
                roundStartType = type,
                tappedAt = DateUtils.nowUtcAsString()
            )
        )
    }

    fun trackScheduledNotificationTap() {
        analyticsTracker.track(AnalyticsEvent.RoundScheduledNotificationTap)
    }
}
