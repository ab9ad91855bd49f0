/*
 * Drives the Challenges tab, the challenge screen and the leaderboard against the backend store,
 * each opened with openLink. texts collects the shown, non-blank text of a view tree, so a test
 * can find titles without knowing which list holds them. The tests cover three flows. The first
 * joins a featured challenge through its opt-in dialog. The second joins and leaves a challenge
 * from its own screen while the participant count follows. The third ranks a newly joined player
 * in the leaderboard and its buddies tab. The helpers at the end build challenge, leaderboard row
 * and invitation JSON in the form the store keeps, and tests add fields where a case needs them.
 */
package com.dramebex.hole19.ui.challenges

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardActivity
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInDialog
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.fakes.RoboMenuItem
import com.dramebex.hole19.ui.R as UiR

/** The Challenges tab and the challenge screen, opened from their links, show and change what the backend holds. */
@RunWith(AppTestRunner::class)
class ChallengesTabTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * Recurses depth first, so the list follows the view tree's order. A TextView adds its text
     * only while shown and not blank, and views that are neither TextView nor ViewGroup add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.isShown && it.isNotBlank() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTabListsJoinedFeaturedAndInvitedChallenges_joiningAFeaturedOneAcceptsItsTermsAndJoinsIt() {
        val ana = backend.signIn()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        backend.store.challenges += challenge("ch-42", "Spring Birdies", joined = true)
        backend.store.challengeLeaderboards["ch-42"] = listOf(row(ana.publicId, "Ana Silva", "0"))
        // This challenge carries a terms URL, and its join form requires the terms to be accepted.
        backend.store.challenges += challenge("ch-7", "Summer Pars", joined = false).apply {
            addProperty("terms_and_conditions_url", "https://app.hole19.example/challenges/ch-7/terms")
            add("join_form", JsonObject().apply { addProperty("requires_accept_terms", true) })
        }
        // The invitation comes from the second player, who then joins by a PATCH with that
        // player's own bearer token and accept_terms true. The response is closed unread.
        backend.store.challengeInvitations += invitation(1, "ch-7", from = bruno.publicId, to = ana.publicId)
        // Bruno has joined Summer Pars, as his app joins it: it stays featured for Ana, with Join.
        OkHttpClient().newCall(Request.Builder().url("${backend.host}/api/v3/challenges/ch-7/join")
            .header("Authorization", "Bearer ${backend.store.newSession(bruno).accessToken}")
            .patch("""{"accept_terms":true}""".toRequestBody()).build()).execute().close()

        // single(): the tab link starts only Home.
        val home = openLink("hole19://challenges").single() as HomeActivity
        // The tab's fragment may be added after Home's setup, so the test waits for it before
        // looking it up.
        settleUntil { home.supportFragmentManager.fragments.any { it is ChallengesFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ChallengesFragment>().single()
        // The featured list comes in its own request, which may answer after the joined ones.
        settleUntil { texts(tab.requireView()).containsAll(listOf("Spring Birdies", "Summer Pars")) && tab.binding.invitationsSection.isVisible }

        val shown = texts(tab.requireView())
        assertTrue(shown.toString(), "Spring Birdies" in shown && "Summer Pars" in shown)
        // The invitations counter shows 1 for the single seeded invitation.
        assertEquals("1", tab.binding.invitationsNumber.text.toString())

        fun players() = backend.store.challengeLeaderboards["ch-7"]!!.map { it["user"].asJsonObject["public_id"].asString }
        // findViewById returns the first Join button in the pager's view tree.
        val join = tab.binding.featuredChallengesPager.findViewById<View>(R.id.joinChallengeButton)!!
        assertTrue(join.isShown)
        join.performClick()
        // Clicking Join only opens the opt-in dialog: the leaderboard still lists only the second
        // player.
        settleUntil { tab.childFragmentManager.fragments.any { it is ChallengeOptInDialog && it.view != null } }
        assertEquals(listOf(bruno.publicId), players())
        val optIn = tab.childFragmentManager.fragments.filterIsInstance<ChallengeOptInDialog>().single()
        assertEquals("Join Summer Pars", optIn.binding.title.text.toString())
        optIn.binding.acceptButton.performClick()
        // Accepting in the dialog performs the join, and the signed-in player is added after the
        // player already there.
        settleUntil { players().size == 2 }
        assertEquals(listOf(bruno.publicId, ana.publicId), players())
    }

    @Test
    fun theChallengeLinkShowsTheChallenge_joinAndLeaveReachTheServer() {
        val ana = backend.signIn()
        // Bruno has joined already.
        backend.store.challenges += challenge("ch-7", "Summer Pars", joined = false).apply {
            // A participant count of 1 matches the single leaderboard row below.
            addProperty("goal_threshold_value", "10")
            addProperty("total_participants", 1)
        }
        // Built by hand because it also carries a position, which row() does not set.
        backend.store.challengeLeaderboards["ch-7"] = listOf(JsonObject().apply {
            addProperty("position", 1)
            addProperty("score", "0")
            add("user", JsonObject().apply { addProperty("public_id", "user-bruno"); addProperty("full_name", "Bruno Costa") })
        })

        val screen = openLink("hole19://challenges/ch-7").last() as ChallengeActivity
        val fragment = screen.getCurrentChallengeFragment()!!
        settleUntil { fragment.binding.container.isVisible }
        assertEquals("Summer Pars", fragment.binding.challengeBannerLayout.binding.title.text.toString())
        assertTrue(fragment.binding.buttonJoin.isShown)
        fun joinedText() = fragment.binding.challengeBannerLayout.binding.registeredUsers.text.toString()
        // Before joining, the banner shows the plain participant count.
        assertEquals("Players joined: 1", joinedText())

        // The stored challenge object is kept to read its total_participants after join and after
        // leave.
        val stored = backend.store.challenges.single()
        fun joined() = backend.store.challengeLeaderboards["ch-7"]!!.any { it["user"].asJsonObject["public_id"].asString == ana.publicId }
        fragment.binding.buttonJoin.performClick()
        // The wait covers the join reaching the store, the container showing again and the Join
        // button going away.
        settleUntil { joined() && fragment.binding.container.isShown && !fragment.binding.buttonJoin.isShown }
        assertTrue(joined() && !fragment.binding.buttonJoin.isShown)
        // Joining raises total_participants from 1 to 2, and the banner switches to the
        // you-and-others wording: 2 participants minus the player leaves 1 more.
        assertEquals(2, stored["total_participants"].asInt)
        assertEquals("You and 1 more joined", joinedText())
        // Opened again, the joined challenge shows the player's rank and score (level with Bruno: 1st, 0).
        val reopened = openLink("hole19://challenges/ch-7").filterIsInstance<ChallengeActivity>().last().getCurrentChallengeFragment()!!
        settleUntil { reopened.binding.currentRank.text.toString() == "1" }
        // Both players have score 0, so the joined player also ranks 1.
        assertEquals(listOf("1", "0"), listOf(reopened.binding.currentRank, reopened.binding.currentScore).map { it.text.toString() })

        // The first screen's fragment is used to leave; the reopened one is only read.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.menu_action_leave_challenge))
        // Leaving asks for confirmation, found by the dialog's positive button as when rejecting.
        settleUntil { fragment.parentFragmentManager.fragments.any { it.view?.findViewById<View>(UiR.id.dialogPositiveButton) != null } }
        fragment.parentFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<View>(UiR.id.dialogPositiveButton) }.performClick()
        settleUntil { !joined() && fragment.binding.buttonJoin.isShown }
        assertFalse(joined())
        assertTrue(fragment.binding.buttonJoin.isShown)
        // Leaving brings the count back from 2 to 1 and the banner back to the plain wording.
        assertEquals(1, stored["total_participants"].asInt)
        assertEquals("Players joined: 1", joinedText())
    }

    @Test
    fun theLeaderboardRanksTheJoinedPlayerAmongTheOthersByScore_theBuddiesTabKeepsTheFollowedOnes() {
        val ana = backend.signIn()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        backend.store.follows[ana.publicId] = mutableSetOf(bruno.publicId)
        // total_participants 2 matches the two seeded rows, and joining makes the leaderboard
        // three rows long.
        backend.store.challenges += challenge("ch-42", "Spring Birdies", joined = false).apply { addProperty("total_participants", 2) }
        // mapIndexed gives positions 1 and 2. Index 0 is the followed player with score 5, and
        // index 1 is a player not registered in the store, with score 2.
        backend.store.challengeLeaderboards["ch-42"] = listOf("Bruno Costa" to "5", "Carla Reis" to "2").mapIndexed { index, (name, score) ->
            JsonObject().apply {
                addProperty("position", index + 1)
                addProperty("score", score)
                add("user", JsonObject().apply { addProperty("public_id", if (index == 0) bruno.publicId else "user-carla"); addProperty("full_name", name) })
            }
        }

        val screen = openLink("hole19://challenges/ch-42").last() as ChallengeActivity
        val fragment = screen.getCurrentChallengeFragment()!!
        // Join is clicked only once the screen shows it.
        settleUntil { fragment.binding.buttonJoin.isShown }
        fragment.binding.buttonJoin.performClick()
        // The wait needs the third row in the store and the leaderboard card shown.
        settleUntil { backend.store.challengeLeaderboards["ch-42"]!!.size == 3 && fragment.binding.leaderboardCard.isShown }
        // View all shows only for a full preview page (10 players); the joined players' line opens the leaderboard.
        fragment.binding.challengeBannerLayout.binding.containerRegisteredUsers.performClick()

        // Finds the leaderboard intent the click started and launches that screen.
        val leaderboard = nextScreen(screen, ChallengeLeaderboardActivity::class.java)
        // Waits until the list inside the given include is shown with exactly count children. It
        // then reads rank, name and score from each child in layout order.
        fun rows(listId: Int, count: Int): List<List<String>> {
            settleUntil { leaderboard.findViewById<View>(listId)?.findViewById<RecyclerView>(R.id.recyclerView)?.let { it.isShown && it.childCount == count } == true }
            val list = leaderboard.findViewById<View>(listId)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
            return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
                listOf(R.id.rank, R.id.userName, R.id.score).map { row.findViewById<TextView>(it)!!.text.toString() }
            }
        }
        // With score 0 below 5 and 2, the joined player ranks 3 and is labelled You.
        assertEquals(listOf(listOf("1", "Bruno Costa", "5"), listOf("2", "Carla Reis", "2"), listOf("3", "You", "0")), rows(R.id.leaderboardRecyclerView, 3))
        // Page 1 of the pager is the buddies tab.
        leaderboard.findViewById<ViewPager2>(R.id.challengeLeaderboardViewPager)!!.currentItem = 1
        // Buddies keep the followed player and the signed-in one with their overall ranks 1 and 3.
        // The unfollowed player at rank 2 is left out.
        assertEquals(listOf(listOf("1", "Bruno Costa", "5"), listOf("3", "You", "0")), rows(R.id.challengeBuddiesRecyclerView, 2))
    }
}

/** A challenge as the backend sends it (ChallengeResponse): started yesterday, ending in 30 days. */
internal fun challenge(publicId: String, title: String, joined: Boolean) = JsonObject().apply {
    addProperty("public_id", publicId)
    addProperty("title", title)
    addProperty("show_title", true)
    addProperty("banner_url", "https://example.com/$publicId.png")
    addProperty("brand_banner_url", "https://example.com/$publicId-brand.png")
    addProperty("small_banner_url", "https://example.com/$publicId-small.png")
    addProperty("goal", "Birdies")
    addProperty("metric", "Birdies")
    addProperty("total_participants", 0)
    // Start and end are relative to now, so the challenge is running whenever the tests run.
    addProperty("started_at", OffsetDateTime.now().minusDays(1).toString())
    addProperty("ended_at", OffsetDateTime.now().plusDays(30).toString())
    addProperty("premium_only", false)
    // The joined flag is read from current_user.has_joined.
    add("current_user", JsonObject().apply { addProperty("has_joined", joined) })
}

/** A leaderboard row of a player as BackendStore.challengeLeaderboards keeps it: a player joined by it. */
internal fun row(publicId: String, name: String, score: String) = JsonObject().apply {
    // No position is set, so tests that need one build the row by hand.
    addProperty("score", score)
    add("user", JsonObject().apply { addProperty("public_id", publicId); addProperty("full_name", name) })
}

/** An invitation to a challenge as BackendStore.challengeInvitations keeps it. */
internal fun invitation(id: Int, challengeId: String, from: String, to: String) = JsonObject().apply {
    addProperty("id", id)
    addProperty("challenge_id", challengeId)
    addProperty("inviter_id", from)
    addProperty("invitee_id", to)
    // created_at is two hours before now.
    addProperty("created_at", OffsetDateTime.now().minusHours(2).toString())
}
