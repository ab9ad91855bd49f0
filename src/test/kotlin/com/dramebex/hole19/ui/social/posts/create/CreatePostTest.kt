package com.dramebex.hole19.ui.social.posts.create

import android.os.Looper
import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.R as UiR
import com.dramebex.hole19.ui.rounds.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Create a post (the feed's new-post button): Post is off while the post has no text (nor photo or video); the user
 * writes a text and taps Post; the post is on the server as theirs.
 */
@RunWith(AppTestRunner::class)
class CreatePostTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun thePostReachesTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val ana = backend.signIn()
        val screen = Robolectric.buildActivity(CreatePostActivity::class.java, CreatePostActivity.buildRegularPostStartIntent(app))
            .setup().get()
        val post = screen.findViewById<View>(UiR.id.toolbarTextAction)!!
        screen.binding.postText.setText("  ")
        assertFalse(post.isEnabled)
        screen.binding.postText.setText("Fourteen pars today")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(post.isEnabled)
        post.performClick()
        settleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        val sent = backend.store.activities.single()
        assertEquals("Fourteen pars today", sent["text"].asString)
        assertEquals("post", sent["type"].asString)
        assertEquals(ana.publicId, sent.getAsJsonObject("user")["public_id"].asString)
    }
}
