/*
 * Seeds a registered account and a remembered saved account, then starts the splash screen and
 * follows the intent it starts to the saved-account screen. On that screen the test types the
 * registered password and taps the email sign-in button. It then checks that Home is the next
 * screen started and that the session now reads as valid. The helper next reads the intents each
 * screen starts, so each activity is built from the intent of the one before it, in that order.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.preferences.SavedAccountPreferences
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.splash.SplashActivity
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A remembered account with no session: the launcher opens the saved account, whose (hidden) password sign-in opens Home. */
@RunWith(AppTestRunner::class)
class SavedAccountJobTest {

    /**
     * JUnit rule holding the store the account is registered in.
     */
    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication() as H19Application

    /**
     * Gets the intent by reading shadowOf(from).nextStartedActivity inside the settleUntil
     * condition until one turns up; nextStartedActivity takes the intent off the shadow's list, so
     * a later call sees only intents started after it. If none turns up, next stays null and the
     * caller's !! or ?. decides what happens.
     */
    private fun next(from: android.app.Activity): Intent? {
        var next: Intent? = null
        settleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun theSplashOpensTheSavedAccount_whosePasswordSignsIn() {
        // The email and password registered here must match the saved account's email and the
        // password typed on the saved-account screen.
        backend.store.register("ana@example.com", "secret1", "Ana", "Silva", "en", "Europe/Lisbon")
        runBlocking {
            // The saved account is written before the splash is built, because the splash picks
            // its next screen as it starts; runBlocking holds the test until the save returns.
            SavedAccountPreferences(app, Gson()).save(
                UserAccountRealm().apply { firstName = "Ana"; lastName = "Silva"; email = "ana@example.com" },
                AuthenticationMode.EMAIL,
            )
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val saved = next(splash)!!
        assertEquals(SavedAccountActivity::class.java.name, saved.component?.className)

        val screen = Robolectric.buildActivity(SavedAccountActivity::class.java, saved).setup().get()
        // The email is filled in after setup, so the test waits for it before asserting and
        // typing.
        settleUntil { screen.binding.savedAccountProfileEmailTextView.text.toString() == "ana@example.com" }
        assertEquals("ana@example.com", screen.binding.savedAccountProfileEmailTextView.text.toString())
        screen.binding.emailPasswordEditCell.editText.setText("secret1")
        // The layout makes the cell a password field: the typed password shows hidden.
        assertTrue(screen.binding.emailPasswordEditCell.editText.transformationMethod is PasswordTransformationMethod)
        screen.binding.savedAccountEmailLoginButton.performClick()

        // This second call reads the intents the saved-account screen started, not the ones the
        // splash started.
        assertEquals(HomeActivity::class.java.name, next(screen)?.component?.className)
        assertTrue(runBlocking { app.sessionPreferences.isSessionValid() })
    }
}
