/*
 * Stores three notifications: two for the signed-in user, and one they caused for someone else. It
 * opens the notifications screen and waits for its first row. It then checks which rows show, and
 * that only the user's own notifications were marked seen on the server. The notification helper
 * builds each entry in the store's JSON shape.
 */
package com.dramebex.hole19.ui.social.notifications

import android.content.Intent
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.social.feed.texts
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Notifications (from the feed's toolbar): the list shows what others did and marks it seen on the server. */
@RunWith(AppTestRunner::class)
class NotificationsTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theListShowsTheNotificationsAndMarksThemSeen() {
        val app = RuntimeEnvironment.getApplication()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()
        backend.store.notifications += notification(1, ana.publicId, bruno.publicId, "post_like")
        backend.store.notifications += notification(2, ana.publicId, bruno.publicId, "new_follower")
        // Addressed to the other golfer, with the signed-in user as actor; it must neither show
        // nor be marked seen.
        backend.store.notifications += notification(3, bruno.publicId, ana.publicId, "post_comment")

        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(app, NotificationsActivity::class.java))
            .setup().get()
        settleUntil { "Bruno Costa liked your post" in texts(screen.binding.root) }

        val shown = texts(screen.binding.root)
        assertTrue(shown.toString(), "Bruno Costa liked your post" in shown)
        assertTrue(shown.toString(), "Bruno Costa started following you" in shown)
        assertTrue(shown.toString(), shown.none { it.contains("Ana Silva") })
        // In store order: the two shown notifications are now seen, and the third keeps false.
        assertEquals(listOf(true, true, false), backend.store.notifications.map { it["is_seen"].asBoolean })
    }
}

/** A notification as the backend keeps it (BackendStore.notifications). */
private fun notification(id: Long, recipient: String, actor: String, key: String) = JsonObject().apply {
    addProperty("id", id)
    addProperty("recipient", recipient)
    addProperty("actor", actor)
    addProperty("key", key)
    addProperty("object", "user")
    addProperty("is_seen", false)
    // The id fills the last seconds digit, so ids 1 to 3 give times one second apart.
    addProperty("created_at", "2026-12-16T18:30:0${id}Z")
    // The action points at the actor's profile by public id.
    add("action", JsonObject().apply {
        addProperty("name", "open_profile")
        add("data", JsonObject().apply { addProperty("user_public_id", actor) })
    })
}
