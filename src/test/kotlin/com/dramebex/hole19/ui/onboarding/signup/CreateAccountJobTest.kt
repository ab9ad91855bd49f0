/*
 * Drives account creation two ways against the fake backend. The first test follows the Terms of
 * Service clickable span to the terms WebView. It then fills the form with a referral code taken
 * from a registered user and submits it. The second gives the device a Google account, starts from
 * Landing's Google button and submits the prefilled form. Both wait for WelcomeActivity through
 * next and then read the new account from the store.
 */
package com.dramebex.hole19.ui.onboarding.signup

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.ui.R as UiR
import com.dramebex.hole19.ui.onboarding.landing.LandingActivity
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.uilegacy.authentication.TermsAndConditionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Create account (from Landing's email sign-up): its terms link opens the terms page; the form registers the user on the server, sends the referral code and opens the welcome steps. */
@RunWith(AppTestRunner::class)
class CreateAccountJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theTermsLinkOpensTheTermsPage_theFormRegistersTheUserAndOpensTheWelcomeSteps() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        // Registered first, so there is an invite code to use as the referral and a publicId to
        // check it against.
        val referrer = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val screen = Robolectric.buildActivity(CreateAccountActivity::class.java, CreateAccountActivity.buildIntent(app)).setup().get()
        val terms = screen.binding.termsAndConditionsText.text as Spanned
        // Looks for clickable spans over the first character of "Terms of Service"; single() fails
        // if none or several cover it.
        terms.getSpans(terms.indexOf("Terms of Service"), terms.indexOf("Terms of Service") + 1, ClickableSpan::class.java).single()
            .onClick(screen.binding.termsAndConditionsText)
        // Builds the terms page from the intent the span started, taking that intent off the
        // queue.
        val page = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The WebView's last loaded URL must be the endpoint's terms of use URL.
        assertEquals(page.endpointManager.endpoint.termsOfUseUrl, shadowOf(page.binding.webview).lastLoadedUrl)

        screen.binding.firstNameCellView.editText.setText("Rita")
        screen.binding.lastNameCellView.editText.setText("Lopes")
        screen.binding.emailCellView.editText.setText("rita@example.com")
        screen.binding.passwordCellView.editText.setText("secret1")
        screen.binding.referralCodeCellView.editText.setText(referrer.user["invite_code"].asString)
        // Runs queued main-thread work, so the typed fields are handled before submitting.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(UiR.id.toolbarTextAction)!!.performClick()

        assertEquals(WelcomeActivity::class.java.name, next(screen)?.component?.className)
        val account = backend.store.account("rita@example.com")!!
        assertEquals("Rita" to "Lopes", account.user["first_name"].asString to account.user["last_name"].asString)
        assertTrue(runBlocking { app.sessionPreferences.isSessionValid() })
        // The server turned the invite code into the referrer's publicId.
        assertEquals(referrer.publicId, account.user["referred_by"].asString)
    }

    @Test
    fun googleSignUpOnLandingRegistersTheDevicesGoogleAccount() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        // The device's Google account, whose email the sign-up form is expected to prefill.
        shadowOf(AccountManager.get(app)).addAccount(Account("rita@gmail.com", "com.google"))
        val landing = Robolectric.buildActivity(LandingActivity::class.java, Intent(app, LandingActivity::class.java)).setup().get()
        landing.binding.googleSignUpButton.performClick()
        // The !! fails the test if Landing started nothing within settleUntil's bound.
        val form = next(landing)!!
        assertEquals(CreateAccountActivity::class.java.name, form.component?.className)

        val screen = Robolectric.buildActivity(CreateAccountActivity::class.java, form).setup().get()
        // Prefilled from the device account; only the names are typed.
        assertEquals("rita@gmail.com", screen.binding.emailCellView.text)
        screen.binding.firstNameCellView.editText.setText("Rita")
        screen.binding.lastNameCellView.editText.setText("Lopes")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(UiR.id.toolbarTextAction)!!.performClick()

        assertEquals(WelcomeActivity::class.java.name, next(screen)?.component?.className)
        assertEquals("Rita", backend.store.account("rita@gmail.com")!!.user["first_name"].asString)
    }

    /** Runs the main looper until [from] starts another screen (or settleUntil's bound passes). */
    private fun next(from: Activity): Intent? {
        // peek leaves the intent queued; the next line takes it, or returns null if nothing was
        // started.
        settleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }
}
