/*
 * Exercises the user profile screen from three entry points: the auto-follow deep link, a push
 * notification's tap intent, and a plain start from search. open builds the screen and settles
 * until the shown texts meet a condition, and the deep-link overload routes through it. The push
 * test pauses frames and builds the screen from the posted notification's intent. The last test
 * stops the screen, asks for the remove-follower confirmation, then restarts it and looks for the
 * bottom sheet.
 */
package com.dramebex.hole19.ui.user.profile

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager
import com.dramebex.hole19.system.pushnotifications.PushNotificationService
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.social.feed.texts
import hole19.push.PushDelivery
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * User profiles, as the invite link and a push open them: a known golfer's profile shows and is followed (the link's
 * auto-follow); an unknown one shows the screen's error state; a followed follower's profile from a push shows the round
 * notifications bell and Remove follower, also when the stand-in answers before the first frame builds the menu; a
 * Remove follower confirmation asked for while the screen is stopped shows when it comes back.
 */
@RunWith(AppTestRunner::class)
class UserProfileTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent, until: (List<String>) -> Boolean): UserProfileActivity {
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        // The condition gets the visible texts of the whole screen, recomputed on each check.
        settleUntil { until(texts(screen.binding.root)) }
        return screen
    }

    private fun open(publicId: String, until: (List<String>) -> Boolean) =
        open(UserProfileActivity.buildAutoFollowIntent(app, publicId, UserProfileFromScreen.FRIEND_REQUEST_DEEP_LINK), until)

    @Test
    fun theInvitersProfileShowsAndIsFollowed_anUnknownUserShowsTheErrorState() {
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()

        // Waits for both the follow in the store and the Following label, since the request and
        // the screen update finish separately.
        val profile = open(bruno.publicId) { backend.store.follows[ana.publicId].orEmpty().isNotEmpty() && "Following" in it }
        assertEquals(setOf(bruno.publicId), backend.store.follows[ana.publicId])
        val shown = texts(profile.binding.root)
        assertTrue(shown.toString(), "Bruno Costa" in shown)
        assertTrue(shown.toString(), "Following" in shown)

        // No account has this id, so the screen lands in its error state.
        val unknown = open("someone") { "Nothing to show here" in it }
        assertTrue(texts(unknown.binding.root).toString(), "Nothing to show here" in texts(unknown.binding.root))
    }

    @Test
    fun aFollowersProfileFromAPushShowsItsMenu_evenWhenItsStateComesBeforeTheFirstFrame() {
        // Frames come only as the clock moves on, as under the start: the profile's state comes before the first one.
        ShadowChoreographer.setPaused(true)
        val rita = backend.store.register("rita@example.com", "secret1", "Rita", "Moura", "en", "Europe/Lisbon")
        val marta = backend.signIn(backend.store.register("marta@example.com", "secret1", "Marta", "Lopes", "en", "Europe/Lisbon"))
        // Each follows the other, so the profile is that of a follower the user also follows.
        backend.store.follows[marta.publicId] = mutableSetOf(rita.publicId)
        backend.store.follows[rita.publicId] = mutableSetOf(marta.publicId)
        // The action field is JSON inside a string in the string-to-string payload map; it asks to
        // open the follower's profile.
        PushDelivery.deliver(
            Robolectric.buildService(PushNotificationService::class.java).create().get(),
            mapOf(
                "action" to """{"name":"open_profile","notification_type":"follower_requests","data":{"user_public_id":"${rita.publicId}"}}""",
                "title" to "Rita Moura",
                "message" to "Rita now follows you",
            ),
        )
        // Runs queued main-thread work so the notification is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(H19NotificationsManager.NOTIFICATION_ID_SOCIAL)

        // The tap's pending intent may hold several intents; the last one is the activity started
        // on top, which is the profile.
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, shadowOf(notification.contentIntent).savedIntents.last())
            .setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single()
        // The state can arrive while frames are paused, before any frame has built the toolbar
        // menu.
        settleUntil { fragment.viewModel.userProfileUiState.value is UserProfileUiState.Profile }
        // Each check moves the paused clock on by 100 ms so frames run, until the profile's name
        // shows.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Rita Moura" in texts(screen.binding.root) }

        val menu = screen.binding.toolbarLayout.toolbar.menu
        assertTrue(texts(screen.binding.root).toString(), "Following" in texts(screen.binding.root))
        // Both items must be visible even though the state came before the menu was first built.
        assertTrue(menu.findItem(R.id.menu_action_round_notifications).isVisible)
        assertTrue(menu.findItem(R.id.menu_action_remove_follower).isVisible)
    }

    @Test
    fun aRemoveFollowerConfirmationAskedWhileTheScreenIsStoppedShowsWhenItComesBack() {
        val rita = backend.store.register("rita@example.com", "secret1", "Rita", "Moura", "en", "Europe/Lisbon")
        backend.signIn()
        val controller = Robolectric.buildActivity(
            UserProfileActivity::class.java,
            UserProfileActivity.buildStartIntent(app, rita.publicId, UserProfileFromScreen.USER_SEARCH),
        ).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single()
        settleUntil { fragment.viewModel.userProfileUiState.value is UserProfileUiState.Profile }

        // Once stopped, the fragment manager counts its state as saved and refuses new
        // transactions, so showing the confirmation has to wait.
        controller.pause().stop()
        fragment.viewModel.removeFollowerConfirmation()
        // Runs pending work while the screen is stopped; nothing may show yet, and the request
        // must not be lost.
        settle()
        controller.start().resume()
        settle()

        val fragments = controller.get().supportFragmentManager.fragments
        // Passes once any alert bottom sheet is attached after resuming.
        assertTrue(fragments.toString(), fragments.any { it is H19AlertBottomSheetFragment })
    }
}
