package com.dramebex.hole19.ui.social.posts

import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.social.feed.post
import com.dramebex.hole19.ui.social.feed.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Post details: the user opens a friend's post, likes it and comments on it; the author is told of both. */
@RunWith(AppTestRunner::class)
class PostDetailsTest {

    @get:Rule
    val backend = BackendSession()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aLikeAndACommentReachThePostAndItsAuthor() {
        val app = RuntimeEnvironment.getApplication()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()
        backend.store.activities += post("p-1", bruno.publicId, "Two birdies on the back nine")
        val screen = Robolectric.buildActivity(
            PostDetailsActivity::class.java, PostDetailsActivity.buildStartIntent(app, "p-1", "Bruno Costa"),
        ).setup().get()
        waitFor { "Two birdies on the back nine" in texts(screen.binding.root) }

        screen.findViewById<ImageView>(R.id.likes)!!.performClick()
        waitFor { backend.store.activityLikes["p-1"].orEmpty().isNotEmpty() }
        screen.findViewById<EditText>(R.id.et_comment_box)!!.setText("Great round!")
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<ImageView>(R.id.iv_send)!!.performClick()
        waitFor { "Great round!" in texts(screen.binding.postCommentsRecyclerView) }

        assertEquals(listOf(ana.publicId), backend.store.activityLikes["p-1"])
        assertEquals("Great round!", backend.store.activityComments.getValue("p-1").single()["text"].asString)
        val comments = texts(screen.binding.postCommentsRecyclerView)
        assertTrue(comments.toString(), "Great round!" in comments && "Ana Silva" in comments)
        assertEquals(
            listOf("post_like", "post_comment"),
            backend.store.notifications.filter { it["recipient"].asString == bruno.publicId }.map { it["key"].asString },
        )
    }
}
