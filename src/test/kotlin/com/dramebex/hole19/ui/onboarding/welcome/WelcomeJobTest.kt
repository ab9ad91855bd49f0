/*
 * Walks one WelcomeActivity through greeting, location, notifications, trial offer and warm-up,
 * idling after each click. The early steps are plain views found by id. The trial offer and
 * warm-up are Compose, so the private helpers walk the window's view tree to each Compose root
 * (ViewRootForTest) and read or click through its semantics nodes.
 */
package com.dramebex.hole19.ui.onboarding.welcome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welcome steps after sign-up: greeting by name, the location and notification asks (skipped), then the free trial offer and its payment warm-up. */
@RunWith(AppTestRunner::class)
class WelcomeJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Thirty rounds of a 20 ms sleep plus a main-looper idle, about 600 ms of real time, for each
     * step change to settle.
     */
    private fun idle() = repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theStepsGreetTheUserAndLeadToTheTrialOffer() {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, WelcomeActivity.buildIntent(app)).setup().get()
        settleUntil { welcome.findViewById<TextView>(R.id.welcomeUserText) != null }
        assertEquals("Welcome to Hole19, Ana", welcome.findViewById<TextView>(R.id.welcomeUserText)!!.text.toString())

        welcome.findViewById<View>(R.id.continueButton)!!.performClick()
        idle()
        assertEquals(app.getString(R.string.welcome_locationTitle), welcome.findViewById<TextView>(R.id.titleText)!!.text.toString())
        welcome.findViewById<View>(R.id.skip)!!.performClick()
        idle()
        assertEquals(app.getString(R.string.welcome_notificationsTitle), welcome.findViewById<TextView>(R.id.allowNotificationText)!!.text.toString())
        welcome.findViewById<View>(R.id.skip)!!.performClick()
        idle()

        val texts = mutableListOf<String>().also { composeTexts(welcome.window.decorView, it) }
        assertTrue(texts.toString(), "Try Premium for free" in texts && "Start free trial" in texts)
        // Skip is hidden on the trial step.
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.skip)!!.visibility)

        // The result of tap is not checked; if nothing matched, the warm-up check below fails.
        tap(welcome.window.decorView, "Start free trial")
        idle()
        val warmup = mutableListOf<String>().also { composeTexts(welcome.window.decorView, it) }
        assertTrue(warmup.toString(), "Play better golf with Premium" in warmup)
    }

    /** Runs the click action of the Compose node that shows [text]. */
    private fun tap(view: View, text: String): Boolean {
        // Tries the Compose root's semantics first, then each child view, stopping at the first
        // match.
        if (view is ViewRootForTest && tap(view.semanticsOwner.rootSemanticsNode, text)) return true
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    private fun tap(node: SemanticsNode, text: String): Boolean {
        val click = node.config.getOrNull(SemanticsActions.OnClick)
        // A node matches only if it has both a click action and a text entry equal to text.
        // rootSemanticsNode is the merged tree, where a button's label is merged into the button
        // node, so both are found on one node.
        if (click != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) {
            click.action?.invoke()
            return true
        }
        return node.children.any { tap(it, text) }
    }

    private fun composeTexts(view: View, texts: MutableList<String>) {
        // Uses the unmerged tree, so each text is read at the node that declares it rather than
        // merged into a parent.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) composeTexts(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        // A node may hold several text entries; each one is added.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
