/*
 * Builds Landing directly with a plain intent and checks the labels of its two sign-up buttons. It
 * then clicks log in and email sign-up in turn and reads the activity each one started.
 */
package com.dramebex.hole19.ui.onboarding.landing

import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.onboarding.signin.LoginActivity
import com.dramebex.hole19.ui.onboarding.signup.CreateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Landing (the splash opens it with no session): its sign-up buttons carry their words, and each entry opens its screen. */
@RunWith(AppTestRunner::class)
class LandingJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Twenty rounds of a 20 ms sleep plus a main-looper idle, about 400 ms of real time, so work
     * finished on other threads can post back and run.
     */
    private fun idle() = repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun logInOpensSignIn_andEmailSignUpOpensCreateAccount() {
        val app = RuntimeEnvironment.getApplication()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, android.content.Intent(app, LandingActivity::class.java)).setup().get()
        idle()
        assertEquals("Sign up with Google", landing.binding.googleSignUpButton.binding.buttonText.text.toString())
        assertEquals("Sign up with email", landing.binding.signupButton.text.toString())

        landing.binding.loginLayout.performClick()
        // Read right after the click with no idle, unlike the sign-up click below.
        assertEquals(LoginActivity::class.java.name, shadowOf(landing).nextStartedActivity?.component?.className)

        landing.binding.signupButton.performClick()
        idle()
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(landing).nextStartedActivity?.component?.className)
    }
}
