package com.dramebex.hole19.ui.user.profile

import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.ui.social.feed.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * User profiles, as the invite link opens them: a known golfer's profile shows and is followed (the link's
 * auto-follow); an unknown one shows the screen's error state.
 */
@RunWith(AppTestRunner::class)
class UserProfileTest {

    @get:Rule
    val backend = BackendSession()

    private fun open(publicId: String, until: (List<String>) -> Boolean): UserProfileActivity {
        val app = RuntimeEnvironment.getApplication()
        // The stand-in answers once the screen is up, its toolbar menu built on its first frame, as on a device (the
        // local stand-in can answer before Robolectric's lifecycle steps end, and the profile's state sets menu items).
        val screen = synchronized(backend.store) {
            Robolectric.buildActivity(
                UserProfileActivity::class.java,
                UserProfileActivity.buildAutoFollowIntent(app, publicId, UserProfileFromScreen.FRIEND_REQUEST_DEEP_LINK),
            ).setup().get()
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(texts(screen.binding.root)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    @Test
    fun theInvitersProfileShowsAndIsFollowed_anUnknownUserShowsTheErrorState() {
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()

        val profile = open(bruno.publicId) { backend.store.follows[ana.publicId].orEmpty().isNotEmpty() && "Following" in it }
        assertEquals(setOf(bruno.publicId), backend.store.follows[ana.publicId])
        val shown = texts(profile.binding.root)
        assertTrue(shown.toString(), "Bruno Costa" in shown)
        assertTrue(shown.toString(), "Following" in shown)

        val unknown = open("someone") { "Nothing to show here" in it }
        assertTrue(texts(unknown.binding.root).toString(), "Nothing to show here" in texts(unknown.binding.root))
    }
}
