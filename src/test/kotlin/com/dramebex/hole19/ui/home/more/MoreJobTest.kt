/*
 * Opens the More screen from its deep-link intent, signed in on the fake backend, and walks its
 * entries and its sign-out. Each entry cell is checked for its label and then clicked, and the
 * next started intent must name the expected screen. Sign-out goes through a confirmation dialog.
 * After its positive button, the session preferences must report signed out and the next started
 * screen must be the splash.
 */
package com.dramebex.hole19.ui.home.more

import android.os.Looper
import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.common.ads.AdPreferencesActivity
import com.dramebex.hole19.ui.R as UiR
import com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionActivity
import com.dramebex.hole19.ui.mybag.MyBagActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.settings.ProfileSettingsActivity
import com.dramebex.hole19.ui.splash.SplashActivity
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import hole19.ui.widgets.H19CellView
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The More menu (as the `more` deep link opens it): each entry carries its word and opens its screen; sign out ends the session and starts the app again (the splash, which opens Landing). */
@RunWith(AppTestRunner::class)
class MoreJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Thirty rounds of a 20 ms sleep and a main-looper pass give background work time to post
     * back.
     */
    private fun idle() = repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun eachEntryOpensItsScreen_signOutClearsTheSessionAndRestarts() {
        backend.signIn()
        val more = Robolectric.buildActivity(MoreActivity::class.java, MoreActivity.buildIntent(app, MoreFromScreen.DEEPLINK)).setup().get()
        idle()

        // Maps each cell id to its expected label and the activity its click starts; the email
        // settings entry opens the web view screen.
        val opens = mapOf(
            R.id.my_profile_cell to ("My profile" to ProfileSettingsActivity::class.java),
            R.id.my_bag_cell to ("My bag" to MyBagActivity::class.java),
            R.id.subscription_cell to ("Subscription" to PremiumSubscriptionActivity::class.java),
            R.id.ad_preferences_cell to ("Ad preferences" to AdPreferencesActivity::class.java),
            R.id.email_settings_cell to ("Email and notifications" to H19WebViewActivity::class.java),
        )
        opens.forEach { (id, expected) ->
            val cell = more.findViewById<H19CellView>(id)!!
            assertEquals(expected.first, cell.cellText)
            cell.performClick()
            // Reading the next started intent also removes it, so each check sees only the intent
            // from its own click.
            assertEquals(expected.second.name, shadowOf(more).nextStartedActivity?.component?.className)
        }

        more.findViewById<View>(R.id.sign_out_button)!!.performClick()
        idle()
        val dialog = more.supportFragmentManager.fragments.filterIsInstance<H19AlertDialog>().single()
        // The positive button's id lives in the ui module's resources, hence the UiR alias.
        dialog.requireView().findViewById<View>(UiR.id.dialogPositiveButton)!!.performClick()
        idle()

        // The restart may be started after the idle passes that follow the click, so it is waited
        // for.
        settleUntil { shadowOf(more).peekNextStartedActivity() != null }
        val restart = shadowOf(more).nextStartedActivity
        // This is checked after the restart appeared, so the session must already be cleared by
        // then.
        assertFalse(runBlocking { (app as H19Application).sessionPreferences.isLoggedIn() })
        assertEquals(SplashActivity::class.java.name, restart?.component?.className)
    }
}
