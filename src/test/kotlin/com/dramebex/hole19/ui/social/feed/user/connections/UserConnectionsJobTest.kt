/*
 * Signs in, cuts the backend off, then opens the followers list for that account and waits for the
 * offline message among the screen's texts.
 */
package com.dramebex.hole19.ui.social.feed.user.connections

import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settleUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A user's followers list: a list the server never sends tells the user they are offline. */
@RunWith(AppTestRunner::class)
class UserConnectionsJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aListTheServerNeverSendsShowsTheOfflineMessage() {
        val account = backend.signIn()
        // Going offline after signing in means the session already exists when requests begin to
        // fail.
        backend.goOffline()

        val intent = UserConnectionsActivity.buildStartIntent(app, account.publicId, followersCount = 0, isFollowers = true)
        val screen = Robolectric.buildActivity(UserConnectionsActivity::class.java, intent).setup().get()
        val offline = app.getString(R.string.general_connectionOfflineMessage)
        settleUntil { offline in screenTexts(screen) }
        // Checked again after the wait, with the shown texts as the failure message.
        assertTrue(screenTexts(screen).toString(), offline in screenTexts(screen))
    }
}
