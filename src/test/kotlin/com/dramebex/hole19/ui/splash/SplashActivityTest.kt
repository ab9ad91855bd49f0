/*
 * Launches the splash screen as the launcher does and reads the first activity it starts, once
 * with no stored session and once with a stored user public id.
 */
package com.dramebex.hole19.ui.splash

import android.content.Intent
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.landing.LandingActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher sends a new user to the landing screen and a signed-in one home. */
@RunWith(AppTestRunner::class)
class SplashActivityTest {

    private fun firstScreen(): Pair<SplashActivity, Intent?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // peek leaves the started intent queued; the next line then takes it.
        settleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return splash to shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withNoSessionTheLandingScreenOpens() {
        val (splash, next) = firstScreen()
        assertEquals(LandingActivity::class.java.name, next?.component?.className)
        // Finishing keeps the splash out of the back stack once it has handed off.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withAStoredSessionHomeOpens() {
        // setUserPublicId suspends, so runBlocking writes it before the splash is built; a public
        // id alone is enough to route home here.
        runBlocking { (RuntimeEnvironment.getApplication() as H19Application).sessionPreferences.setUserPublicId("user-1") }
        assertEquals(HomeActivity::class.java.name, firstScreen().second?.component?.className)
    }
}
