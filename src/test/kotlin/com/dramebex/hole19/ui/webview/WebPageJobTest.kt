/*
 * Opens More from its deep link, taps the email settings cell, and builds the web page activity
 * from the intent that tap started. After the page loads a URL, it checks the toolbar title, the
 * loaded URL and the Authorization header sent with it.
 */
package com.dramebex.hole19.ui.webview

import android.os.Looper
import android.webkit.WebView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.rounds.settleUntil
import hole19.ui.widgets.H19ToolbarLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An in-app web page (More's email and notification settings): the page of the endpoint, signed with the user's session. */
@RunWith(AppTestRunner::class)
class WebPageJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Runs thirty rounds of a 20 ms real sleep followed by a main-looper drain, about 600 ms in
     * all, giving work on other threads time to post back.
     */
    private fun idle() = repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theSettingsPageLoadsWithTheSessionsToken() {
        val app = RuntimeEnvironment.getApplication() as H19Application
        val account = backend.signIn()
        val more = Robolectric.buildActivity(MoreActivity::class.java, MoreActivity.buildIntent(app, MoreFromScreen.DEEPLINK)).setup().get()
        idle()
        more.findViewById<android.view.View>(R.id.email_settings_cell)!!.performClick()
        // nextStartedActivity takes the intent that the cell's click started, so building from it
        // reproduces the real launch.
        val page = Robolectric.buildActivity(H19WebViewActivity::class.java, shadowOf(more).nextStartedActivity).setup().get()
        // The page loads once the session's token is read.
        settleUntil { shadowOf(page.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl != null }

        assertEquals("Email and notifications", page.findViewById<H19ToolbarLayout>(R.id.toolbar_layout)!!.title.toString())
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view)!!)
        assertEquals(app.endpointManager.endpoint.notificationSettingsUrl + "?webview=true", web.lastLoadedUrl)
        // The latest session stored for this account, matched by identity, is the one whose token
        // the page must send.
        val token = backend.store.sessions.last { it.account === account }.accessToken
        assertEquals("Bearer $token", web.lastAdditionalHttpHeaders["Authorization"])
    }
}
