/*
 * Runs the challenge invitation screens against the backend store, each opened through openLink as
 * the system opens a link. The first test seeds two unjoined challenges and two invitations from a
 * second player. It rejects one through its confirmation dialog and joins the other, checking the
 * list rows and the store after each step. The second test opens a joined challenge and picks
 * invite players from its menu. It then invites the only followed player. row waits until a
 * position is bound before returning its view, since the lists fill asynchronously.
 */
package com.dramebex.hole19.ui.challenges

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.challenges.invite.ChallengeInvitePlayersActivity
import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.fakes.RoboMenuItem
import com.dramebex.hole19.ui.R as UiR

/** Challenge invitations: the invitations link lists those sent to the player, and the challenge screen invites buddies. */
@RunWith(AppTestRunner::class)
class ChallengeInvitationsTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The wait needs both an item count past the position and a bound view holder, because the
     * adapter can report items before layout binds them.
     */
    private fun RecyclerView.row(position: Int): View {
        settleUntil { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theInvitationsLinkListsTheInvitations_rejectingOneTakesItsRowAway_joiningTheOtherAcceptsIt() {
        val ana = backend.signIn()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        backend.store.challenges += challenge("ch-7", "Summer Pars", joined = false)
        backend.store.challenges += challenge("ch-8", "Autumn Eagles", joined = false)
        // Both invitations, ids 1 and 2, go from the second player to the signed-in one, one for
        // each unjoined challenge.
        backend.store.challengeInvitations += invitation(1, "ch-7", from = bruno.publicId, to = ana.publicId)
        backend.store.challengeInvitations += invitation(2, "ch-8", from = bruno.publicId, to = ana.publicId)

        // openLink returns Home first, so last() is the linked screen on top.
        val screen = openLink("hole19://challenges_invitations").last() as ChallengeManageInvitationsActivity
        val list = screen.findViewById<RecyclerView>(R.id.invitationsRecyclerview)!!
        // Waiting for row 1 means both rows are bound before titles() reads the attached children.
        list.row(1)
        // Reads the title of every attached child in layout order, which here is the order of the
        // invitations.
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.challengeTitle)!!.text.toString() }
        assertEquals(listOf("Summer Pars", "Autumn Eagles"), titles())
        assertTrue(list.row(0).findViewById<TextView>(R.id.challengeUserInvite)!!.text.contains("Bruno Costa"))

        // Reject, confirmed in its dialog: the row goes, the other stays as it was.
        list.row(1).findViewById<View>(R.id.rejectButton)!!.performClick()
        // The confirmation dialog is a fragment. It is found by the positive button in its view,
        // not by its class.
        settleUntil { screen.supportFragmentManager.fragments.any { it.view?.findViewById<View>(UiR.id.dialogPositiveButton) != null } }
        screen.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<View>(UiR.id.dialogPositiveButton) }.performClick()
        settleUntil { list.childCount == 1 }
        assertEquals(listOf("Summer Pars"), titles())
        // Rejecting the second row removed invitation 2 from the store, and id 1 stays.
        assertEquals(listOf(1), backend.store.challengeInvitations.map { it["id"].asInt })
        val row = list.row(0)
        assertEquals("Join", row.findViewById<TextView>(R.id.joinButton)!!.text.toString())
        // The remaining row still shows Join and no reject progress indicator.
        assertFalse(row.findViewById<View>(R.id.rejectChallengeProgressIndicator)!!.isShown)

        row.findViewById<View>(R.id.joinButton)!!.performClick()
        // Joining both removes the invitation and creates a leaderboard entry for the challenge,
        // so the wait needs both.
        settleUntil { backend.store.challengeInvitations.isEmpty() && backend.store.challengeLeaderboards["ch-7"] != null }
        assertTrue(backend.store.challengeInvitations.isEmpty())
        assertEquals(listOf(ana.publicId), backend.store.challengeLeaderboards["ch-7"]!!.map { it["user"].asJsonObject["public_id"].asString })
        // Fails unless joining also started ChallengeActivity.
        nextIntent(screen, ChallengeActivity::class.java)
    }

    @Test
    fun invitingABuddyFromTheChallengeScreenSendsTheInvitation() {
        val ana = backend.signIn()
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        val carla = backend.store.register("carla@example.com", "secret1", "Carla", "Reis", "en", "Europe/Lisbon")
        // Only the second player is followed, so the invite list must hold that player and not the
        // third.
        backend.store.follows[ana.publicId] = mutableSetOf(bruno.publicId)
        backend.store.challenges += challenge("ch-42", "Spring Birdies", joined = true)
        // This leaderboard row makes the signed-in player a participant of the joined challenge.
        backend.store.challengeLeaderboards["ch-42"] = listOf(row(ana.publicId, "Ana Silva", "0"))

        val challengeScreen = openLink("hole19://challenges/ch-42").last() as ChallengeActivity
        val fragment = challengeScreen.getCurrentChallengeFragment()!!
        // The menu action is used only after the fragment's content container shows.
        settleUntil { fragment.binding.container.isShown }
        // The menu item goes straight to the fragment, with no menu inflated.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.menu_action_invite_players))
        val invite = nextScreen(challengeScreen, ChallengeInvitePlayersActivity::class.java)
        // The list sits inside the included invites_recyclerview layout, so it is looked up
        // through that view.
        val list = invite.findViewById<View>(R.id.invites_recyclerview)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        val row = list.row(0)
        assertEquals("Bruno Costa", row.findViewById<TextView>(R.id.userName)!!.text.toString())
        assertEquals("only the followed golfer, not ${carla.publicId}", 1, list.adapter!!.itemCount)

        row.findViewById<View>(R.id.inviteButton)!!.performClick()
        settleUntil { backend.store.challengeInvitations.isNotEmpty() }
        val sent = backend.store.challengeInvitations.single()
        // The invitation is stored with the challenge id, the signed-in player as inviter and the
        // followed player as invitee.
        assertEquals(listOf("ch-42", ana.publicId, bruno.publicId), listOf("challenge_id", "inviter_id", "invitee_id").map { sent[it].asString })
    }
}
