/*
 * Opens Home on its Feed tab with one followed and one unfollowed author, each holding a post. It
 * waits for the followed post and the notifications prompt, then checks what each shows. It also
 * defines two helpers that other tests import: post builds a feed activity in the backend store's
 * JSON shape, and texts collects the visible text of a view tree depth first, in child order.
 */
package com.dramebex.hole19.ui.social.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment
import com.google.gson.JsonObject
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The feed (Home's Feed tab, as the feed deep link opens it) shows the posts of the golfers the user follows, under its
 * first visit's notifications prompt (its title, text and two buttons).
 */
@RunWith(AppTestRunner::class)
class HomeFeedTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theFeedShowsThePostsOfThoseTheUserFollows() {
        val app = RuntimeEnvironment.getApplication()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val carla = backend.store.register("carla@example.com", "secret1", "Carla", "Reis", "en", "Europe/Lisbon")
        val ana = backend.signIn()
        // The follows map goes from a follower's public id to the ids they follow, so the
        // signed-in user follows only the first golfer.
        backend.store.follows[ana.publicId] = mutableSetOf(bruno.publicId)
        backend.store.activities += post("p-1", bruno.publicId, "Two birdies on the back nine")
        backend.store.activities += post("p-2", carla.publicId, "Carla's round")

        val home = Robolectric.buildActivity(
            HomeActivity::class.java,
            HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Feed),
        ).setup().get()
        // This is a local function because the fragment may not be attached yet or its view not
        // built; both cases give null rather than throwing.
        fun feed() = home.supportFragmentManager.findFragmentByTag(HomeSection.Feed.name) as? HomeFeedFragment
        // Both conditions are needed because the posts and the prompt arrive separately, and
        // asserting after only one could miss the other.
        settleUntil { feed()?.view?.let(::texts).orEmpty().any { it.contains("Two birdies") } && home.supportFragmentManager.fragments.any { it is H19AlertBottomSheetFragment } }
        val feed = feed()!!

        val shown = texts(feed.requireView())
        assertTrue(shown.toString(), "Two birdies on the back nine" in shown)
        assertTrue(shown.toString(), "Bruno Costa" in shown)
        // The unfollowed author's post and name must be absent from the screen, not merely placed
        // below the followed one.
        assertFalse(shown.toString(), shown.any { it.contains("Carla") })
        val prompt = home.supportFragmentManager.fragments.filterIsInstance<H19AlertBottomSheetFragment>().single()
        assertEquals(
            listOf("Stay in the loop", app.getString(R.string.feed_notificationPrompt_description), "Turn on", "Maybe later"),
            texts(prompt.requireView()),
        )
    }
}

/** A post as the backend keeps it (BackendStore.activities). */
internal fun post(id: String, authorPublicId: String, text: String) = JsonObject().apply {
    addProperty("id", id)
    addProperty("type", "post")
    addProperty("created_at", "2026-12-16T18:30:00Z")
    addProperty("text", text)
    add("user", JsonObject().apply { addProperty("public_id", authorPublicId) })
}

/** The texts of the shown TextViews under [view]. */
internal fun texts(view: View): List<String> = when {
    // Visibility is checked first, so an invisible or gone group is skipped with all its children,
    // even children that are themselves visible.
    view.visibility != View.VISIBLE -> emptyList()
    // This case comes before the group case; buttons and edit texts are TextViews too, so their
    // labels and contents are collected.
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
