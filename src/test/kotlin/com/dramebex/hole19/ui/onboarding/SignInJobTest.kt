/*
 * Covers email sign-in, the Google button and forgot password against the fake backend. Each test
 * builds LoginActivity, fills its views through the binding and runs the main looper before
 * clicking. settleUntil then waits for one outcome: an H19AlertDialog fragment, a started activity
 * or a new platform dialog. A separate SessionPreferences on the application context reads back
 * the stored session for the checks.
 */
package com.dramebex.hole19.ui.onboarding

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.onboarding.signin.LoginActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.R as UiR
import com.google.gson.Gson
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

/** Sign in: on the email sign-in screen the user types email and password, taps Continue and lands on Home signed in. */
@RunWith(AppTestRunner::class)
class SignInJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A reader of its own on the application context; the tests use it only to inspect the
     * session.
     */
    private val session = SessionPreferences(context, Gson())

    @get:Rule
    val backend = BackendSession()

    /** Starts the screen, types [email] and [password], taps Continue and waits until the screen [done] says so. */
    private fun signIn(email: String, password: String, done: (LoginActivity) -> Boolean): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.buildIntent(context)).setup().get()
        activity.binding.emailCellView.editText.setText(email)
        activity.binding.passwordCellView.editText.setText(password)
        // Runs queued main-thread work, so anything the text changes posted is handled before
        // Continue is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(UiR.id.toolbarTextAction)!!.performClick()
        settleUntil { done(activity) }
        return activity
    }

    @Test
    fun theRightPasswordStoresTheSessionAndOpensHome_aWrongOneShowsTheErrorDialog() {
        val account = backend.store.register("ana@example.com", "secret1", "Ana", "Silva", "en", "Europe/Lisbon")

        // With the wrong password the wait is for an alert dialog fragment instead of a started
        // activity.
        val failed = signIn("ana@example.com", "wrong12") { it.supportFragmentManager.fragments.any { f -> f is H19AlertDialog } }
        // single() fails the test if there are no such dialogs or more than one.
        val dialog = failed.supportFragmentManager.fragments.filterIsInstance<H19AlertDialog>().single()
        assertEquals("Invalid email or password", dialog.requireView().findViewById<TextView>(UiR.id.dialogMessage)!!.text.toString())
        assertFalse(runBlocking { session.isLoggedIn() })
        assertNull(shadowOf(failed).nextStartedActivity)

        // A fresh screen; peek waits without taking the intent, so the next line can still take
        // it.
        val activity = signIn("ana@example.com", "secret1") { shadowOf(it).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(runBlocking { session.isSessionValid() })
        assertEquals(account.publicId, runBlocking { session.userPublicId() })
    }

    @Test
    fun googleSignsInTheDevicesGoogleAccount_anUnknownEmailOffersToCreateAnAccount() {
        val account = backend.store.register("ana@gmail.com", "secret1", "Ana", "Silva", "en", "Europe/Lisbon")
        shadowOf(AccountManager.get(context)).addAccount(Account("ana@gmail.com", "com.google"))
        val unknown = signIn("rita@example.com", "secret1") { it.supportFragmentManager.fragments.any { f -> f is H19AlertDialog } }
        val offer = unknown.supportFragmentManager.fragments.filterIsInstance<H19AlertDialog>().single().requireView()
        assertEquals(context.getString(R.string.auth_createAccount), offer.findViewById<TextView>(UiR.id.dialogPositiveButton)!!.text.toString())

        // A new screen for the Google path, separate from the failed attempt above.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.buildIntent(context)).setup().get()
        activity.binding.googleLoginButton.performClick()
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The session holds the publicId of the account whose email matches the device account.
        assertEquals(account.publicId, runBlocking { session.userPublicId() })
    }

    @Test
    fun forgotPasswordAsksTheServerToResetTheTypedEmail() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.buildIntent(context)).setup().get()
        activity.binding.emailCellView.editText.setText("ana@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.forgotPasswordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Forgot password shows a platform AppCompat AlertDialog rather than a fragment, so it is
        // found through ShadowDialog.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits, by identity, for a different latest dialog: the confirmation that follows the
        // server call.
        settleUntil { ShadowDialog.getLatestDialog() !== ask }

        // The store records exactly one reset request, for the typed email.
        assertEquals(listOf("ana@example.com"), backend.store.passwordResetRequests)
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.auth_resetPassword_confirmationTitle), done.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
