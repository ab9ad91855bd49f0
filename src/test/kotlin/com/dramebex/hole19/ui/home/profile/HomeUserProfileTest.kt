/*
 * Checks the Me tab end to end under Robolectric, against the in-memory store behind the
 * BackendSession rule. It seeds a second user who follows Ana, Ana's follower count and one
 * followed course. It then opens Home straight on the Profile section, waits for the profile
 * fragment to show her name and checks both counters. Last, it clicks the More menu item and reads
 * which activity Home started.
 */
package com.dramebex.hole19.ui.home.profile

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.social.feed.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Me tab shows the user's own profile with the server's counts, and its More action opens More. */
@RunWith(AppTestRunner::class)
class HomeUserProfileTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theMeTabShowsTheUsersProfileAndOpensMore() {
        val app = RuntimeEnvironment.getApplication()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()
        // Bruno's follow set holds Ana's publicId, so Bruno follows Ana.
        backend.store.follows[bruno.publicId] = mutableSetOf(ana.publicId)
        // Set to 1 to match the follow above; the followers total is asserted as "1" further down.
        ana.user.addProperty("followers_count", 1)
        backend.store.courseFollows[ana.publicId] = mutableSetOf("fac-1")

        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Profile))
            .setup().get()
        // Looked up again on each call because the fragment may not be attached yet; the safe cast
        // gives null until it is.
        fun me() = home.supportFragmentManager.findFragmentByTag(HomeSection.Profile.name) as? HomeUserProfileFragment
        settleUntil { "Ana Silva" in me()?.view?.let(::texts).orEmpty() }
        val me = me()!!

        val shown = texts(me.requireView())
        assertTrue(shown.toString(), "Ana Silva" in shown)
        assertEquals("1", me.requireView().findViewById<android.widget.TextView>(R.id.userFollowersTotal)!!.text.toString())
        assertEquals("1", me.requireView().findViewById<android.widget.TextView>(R.id.user_courses_followed_total)!!.text.toString())

        shadowOf(home).clickMenuItem(R.id.menu_action_profile_settings_more)
        // nextStartedActivity takes the intent that Home recorded when the menu click started a
        // screen.
        assertEquals(MoreActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
