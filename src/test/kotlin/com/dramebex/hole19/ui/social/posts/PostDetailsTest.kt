/*
 * Opens a followed golfer's post in its details screen, taps like and waits for the store to
 * record it. It then types and sends a comment and waits for it to appear in the comments list. It
 * checks the store's likes and comments, the first comment row's layout, and the notifications the
 * author received, in order.
 */
package com.dramebex.hole19.ui.social.posts

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.settleUntil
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

/**
 * Post details: the user opens a friend's post, likes it and comments on it (a long comment wraps clear of its options
 * icon); the author is told of both.
 */
@RunWith(AppTestRunner::class)
class PostDetailsTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun aLikeAndACommentReachThePostAndItsAuthor() {
        val app = RuntimeEnvironment.getApplication()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()
        backend.store.activities += post("p-1", bruno.publicId, "Two birdies on the back nine")
        val comment = "Great round! The birdie on the long par five after the lake was the shot of the day."
        val screen = Robolectric.buildActivity(
            PostDetailsActivity::class.java, PostDetailsActivity.buildStartIntent(app, "p-1", "Bruno Costa"),
        ).setup().get()
        settleUntil { "Two birdies on the back nine" in texts(screen.binding.root) }

        screen.findViewById<ImageView>(R.id.likes)!!.performClick()
        settleUntil { backend.store.activityLikes["p-1"].orEmpty().isNotEmpty() }
        screen.findViewById<EditText>(R.id.et_comment_box)!!.setText(comment)
        // Runs the main-thread work queued by the text change before the send button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<ImageView>(R.id.iv_send)!!.performClick()
        settleUntil { comment in texts(screen.binding.postCommentsRecyclerView) }

        // Exactly one like, and it is the signed-in user's.
        assertEquals(listOf(ana.publicId), backend.store.activityLikes["p-1"])
        assertEquals(comment, backend.store.activityComments.getValue("p-1").single()["text"].asString)
        val comments = texts(screen.binding.postCommentsRecyclerView)
        assertTrue(comments.toString(), comment in comments && "Ana Silva" in comments)
        val row = screen.binding.postCommentsRecyclerView.getChildAt(0)
        // Compares the text's right edge with the icon's left edge as laid out on the settled
        // screen; the long comment must wrap before reaching the icon.
        assertTrue(row.findViewById<View>(R.id.commentText)!!.right <= row.findViewById<View>(R.id.menuOptions)!!.left)
        // The like is sent and stored before the comment, so the author's notifications come in
        // that order.
        assertEquals(
            listOf("post_like", "post_comment"),
            backend.store.notifications.filter { it["recipient"].asString == bruno.publicId }.map { it["key"].asString },
        )
    }
}
