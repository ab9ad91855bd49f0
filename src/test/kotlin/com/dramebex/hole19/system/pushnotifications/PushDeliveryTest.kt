/*
 * Hands push payloads to a created PushNotificationService through PushDelivery, then reads what
 * the NotificationManager shadow holds. A payload is a string map: action holds the JSON the
 * mapper reads, and title and message hold the shown text. deliver builds a fresh service for each
 * push and then idles the main looper, so work posted there has run before the asserts. Each test
 * signs in through the BackendSession rule first. The invitation test also puts an invitation in
 * the backend store and checks that declining removes it there.
 */
package com.dramebex.hole19.system.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import hole19.push.PushDelivery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes handed by the delivery stand-in to the app's messaging service become the notifications they describe. */
@RunWith(AppTestRunner::class)
class PushDeliveryTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the shadow of the NotificationManager system service at that
     * moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        PushDelivery.deliver(service, mapOf(*data))
        // Idling runs the tasks due on the main looper. Without it, a notification posted from
        // there may not exist yet when it is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aProfilePushShowsItsTextAndOpensTheProfileOverHome() {
        backend.signIn()
        deliver(
            "action" to """{"name":"open_profile","notification_type":"follower_requests","data":{"user_id":7,"user_public_id":"u-7"}}""",
            "title" to "New follower",
            "message" to "Rui now follows you",
        )

        // A profile push with type follower_requests is posted under NOTIFICATION_ID_SOCIAL.
        val shown = notifications.getNotification(H19NotificationsManager.NOTIFICATION_ID_SOCIAL)
        assertEquals("New follower", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Rui now follows you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content PendingIntent holds HomeActivity first and the profile screen second.
        // Destructuring needs at least two saved intents.
        val (home, profile) = shadowOf(shown.contentIntent).savedIntents
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("u-7", profile.getStringExtra(UserProfileActivity.USER_PUBLIC_ID))
    }

    @Test
    fun aPushIsStillShownWhenItsServiceStopsRightAfterHandlingIt() {
        backend.signIn()
        // Kept as a controller so the service can be destroyed before the looper runs.
        val service = Robolectric.buildService(PushNotificationService::class.java).create()
        PushDelivery.deliver(
            service.get(),
            mapOf(
                "action" to """{"name":"open_profile","notification_type":"follower_requests","data":{"user_id":7,"user_public_id":"u-7"}}""",
                "title" to "New follower",
                "message" to "Rui now follows you",
            ),
        )
        // The service is destroyed before the main looper idles, so anything it queued must still
        // post the notification afterwards.
        service.destroy()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = notifications.getNotification(H19NotificationsManager.NOTIFICATION_ID_SOCIAL)
        // The ?. chain turns a missing notification into a failed comparison with null instead of
        // a NullPointerException.
        assertEquals("Rui now follows you", shown?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }

    @Test
    fun aDeepLinkPushOpensItsLinkAndUnknownOrMarketingPushesPostNothingOfTheApp() {
        backend.signIn()
        deliver("action" to """{"name":"open_deeplink","deeplink":"hole19://challenges/ch-42"}""", "message" to "A challenge starts")
        val shown = notifications.getNotification(H19NotificationsManager.NOTIFICATION_ID_SOCIAL)
        // A deep-link push with no title is shown under the app_name string.
        assertEquals(app.getString(com.dramebex.hole19.R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The content intent carries the link as its data.
        assertEquals(Uri.parse("hole19://challenges/ch-42"), shadowOf(shown.contentIntent).savedIntent.data)

        // Clears all notifications, so the null check below sees only what the next two pushes
        // post.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        // An action name the mapper does not know posts nothing.
        deliver("action" to """{"name":"no_such_action"}""", "message" to "Ignored")
        // A payload with none of the app's keys, only _ab, t and a, also posts nothing under the
        // social id.
        deliver("_ab" to "true", "t" to "Spring sale", "a" to "Half price")
        assertNull(notifications.getNotification(H19NotificationsManager.NOTIFICATION_ID_SOCIAL))
    }

    @Test
    fun aRoundInvitationPushOffersAcceptAndDeclineAndDecliningTellsTheServer() {
        backend.signIn()
        // Seeds the store with invitation inv-1, so declining has something to remove.
        backend.store.roundInvitations += com.google.gson.JsonObject().apply { addProperty("id", "inv-1") }
        deliver(
            "action" to """{"name":"accept_round_invitation","notification_type":"round_invitations","data":""" +
                """{"round_invitation_id":"inv-1","course_public_id":"c-1","course_version_public_id":"cv-1","round_public_id":55}}""",
            "title" to "Round invitation",
            "message" to "Rui invited you to play",
        )

        // A round invitation push is posted under its own notification id, not the social one.
        val shown = notifications.getNotification(H19NotificationsManager.NOTIFICATION_ID_ROUND_INVITATION)
        assertEquals("Rui invited you to play", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The first two actions are accept and then decline. Accept's PendingIntent opens
        // HomeActivity, and decline's is only sent below.
        val (accept, decline) = shown.actions.toList()
        assertEquals(app.getString(com.dramebex.hole19.R.string.general_accept), accept.title.toString())
        assertEquals(HomeActivity::class.java.name, shadowOf(accept.actionIntent).savedIntent.component!!.className)
        assertEquals(app.getString(com.dramebex.hole19.R.string.general_decline), decline.title.toString())

        // Sending the decline intent must reach the server: the wait ends once the store's
        // invitation list is empty. After that, the invitation notification must be gone.
        decline.actionIntent.send()
        settleUntil { backend.store.roundInvitations.isEmpty() }
        assertEquals(emptyList<Any>(), backend.store.roundInvitations)
        assertNull(notifications.getNotification(H19NotificationsManager.NOTIFICATION_ID_ROUND_INVITATION))
    }
}
