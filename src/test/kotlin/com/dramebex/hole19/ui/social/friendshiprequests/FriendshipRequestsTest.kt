/*
 * Both tests share one flow in acceptBrunosRequest. It registers a requester, signs in, makes the
 * user's profile private, stores a pending request, opens the requests screen, waits for the
 * requester's row and taps accept. It then waits until the request is gone from the store and a
 * test-specific condition holds. Finally it returns both accounts and the screen, so each test can
 * check the store or the view.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.social.feed.texts
import com.google.gson.JsonObject
import hole19.backend.BackendStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Friend requests: a golfer asked to follow the user's private profile; accepting makes them a follower. */
@RunWith(AppTestRunner::class)
class FriendshipRequestsTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun acceptingARequestMakesTheRequesterAFollower() {
        val (bruno, ana, _) = acceptBrunosRequest(until = { backend.store.notifications.isNotEmpty() })

        assertTrue(backend.store.friendshipRequests.isEmpty())
        // The follows map runs from follower to followed, so this means the requester now follows
        // the user.
        assertEquals(setOf(ana.publicId), backend.store.follows[bruno.publicId])
        // Read from the user's account JSON, which the backend updates on accepting.
        assertEquals(1, ana.user["followers_count"].asInt)
        assertEquals("friendship_accepted", backend.store.notifications.single()["key"].asString)
    }

    @Test
    fun acceptingARequestFromSomeoneTheUserFollowsTakesItOffTheList() {
        // With the user already following the requester, accepting removes the requester's row
        // from the list.
        val (bruno, ana, screen) = acceptBrunosRequest(
            anaFollowsBruno = true,
            until = { "Bruno Costa" !in texts(it.binding.root) },
        )

        assertEquals(setOf(ana.publicId), backend.store.follows[bruno.publicId])
        assertEquals(false, "Bruno Costa" in texts(screen.binding.root))
    }

    /** Bruno asks to follow Ana's private profile; Ana opens her requests and accepts his, and the screen settles [until]. */
    private fun acceptBrunosRequest(
        anaFollowsBruno: Boolean = false,
        until: (FriendshipRequestsActivity) -> Boolean,
    ): Triple<BackendStore.Account, BackendStore.Account, FriendshipRequestsActivity> {
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val ana = backend.signIn()
        ana.user.addProperty("private_profile", true)
        if (anaFollowsBruno) backend.store.follows[ana.publicId] = mutableSetOf(bruno.publicId)
        backend.store.friendshipRequests += JsonObject().apply {
            addProperty("from", bruno.publicId)
            addProperty("to", ana.publicId)
            addProperty("created_at", "2026-12-16T18:30:00Z")
        }

        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FriendshipRequestsActivity::class.java, FriendshipRequestsActivity.buildStartIntent(app))
            .setup().get()
        settleUntil { "Bruno Costa" in texts(screen.binding.root) }
        // findViewById returns the first match, which with one pending request is that request's
        // accept button.
        screen.findViewById<View>(R.id.positiveButton)!!.performClick()
        // Waiting for the store alone could return before the screen reacts, hence the caller's
        // extra condition.
        settleUntil { backend.store.friendshipRequests.isEmpty() && until(screen) }
        return Triple(bruno, ana, screen)
    }
}
