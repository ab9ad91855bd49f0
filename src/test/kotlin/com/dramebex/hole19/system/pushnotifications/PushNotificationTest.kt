/*
 * Checks two parts of push setup that need no backend. opened builds a PushNotification from a
 * Home intent and a target intent and returns the target. On the way it asserts that Home gets no
 * session trigger. The first test reads the trigger and the notification type that construction
 * wrote into the target's extras. The second test creates an outdated channel and runs
 * CustomNotificationsManager's channel setup. It then checks the new channels' importance and
 * groups and that the old channel is gone.
 */
package com.dramebex.hole19.system.pushnotifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dramebex.hole19.analytics.SessionStartTrigger
import com.dramebex.hole19.system.pushnotifications.models.NotificationAction
import com.dramebex.hole19.system.pushnotifications.models.PushNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class PushNotificationTest {

    private fun opened(type: NotificationAction.Type?): Intent {
        val home = Intent("home")
        val target = Intent("target")
        // The object is dropped. Its visible effect here is the extras it writes into the given
        // intents: the target, last in the list, is tagged and Home is not.
        PushNotification(listOf(home, target), "title", "body", 1, type = type)
        assertFalse(home.hasExtra("extra_sessionStartTrigger"))
        return target
    }

    @Test
    fun theOpenedScreenTellsHowTheSessionStartedAndWhichPushOpenedIt() {
        val invitation = opened(NotificationAction.Type.ROUND_INVITATIONS)
        // ROUND_INVITATIONS gives ROUND_NOTIFICATION as the trigger. LIKES and a null type both
        // give PUSH_NOTIFICATION.
        assertEquals(SessionStartTrigger.ROUND_NOTIFICATION, invitation.getSerializableExtra("extra_sessionStartTrigger"))
        assertEquals(NotificationAction.Type.ROUND_INVITATIONS, invitation.getSerializableExtra("bundle_extra_notification_type"))

        val like = opened(NotificationAction.Type.LIKES)
        assertEquals(SessionStartTrigger.PUSH_NOTIFICATION, like.getSerializableExtra("extra_sessionStartTrigger"))

        val untyped = opened(null)
        assertEquals(SessionStartTrigger.PUSH_NOTIFICATION, untyped.getSerializableExtra("extra_sessionStartTrigger"))
        // With no type, the notification type extra is not added at all.
        assertNull(untyped.getSerializableExtra("bundle_extra_notification_type"))
    }

    @Test
    fun channelSetupFilesRoundAndSocialChannelsUnderTheirGroupsAndDropsTheOldOnes() {
        val context: Context = RuntimeEnvironment.getApplication()
        val system = context.getSystemService(NotificationManager::class.java)!!
        // Created first so that setup has an outdated channel to remove.
        system.createNotificationChannel(
            android.app.NotificationChannel("channel-round-reminder", "old", NotificationManager.IMPORTANCE_HIGH)
        )

        CustomNotificationsManager(context).setupNotificationChannels()

        val round = system.getNotificationChannel(CustomNotificationsManager.CHANNEL_ID_ROUND)
        // The round channel is created at IMPORTANCE_LOW in the round group, and the social
        // channel in the social group.
        assertEquals(NotificationManager.IMPORTANCE_LOW, round.importance)
        assertEquals(CustomNotificationsManager.NOTIFICATION_GROUP_ROUND_ID, round.group)
        assertEquals(
            CustomNotificationsManager.NOTIFICATION_GROUP_SOCIAL_ID,
            system.getNotificationChannel(CustomNotificationsManager.CHANNEL_ID_SOCIAL).group,
        )
        // The channel that existed before setup no longer exists after it.
        assertNull(system.getNotificationChannel("channel-round-reminder"))
    }
}
