/*
 * Drives the round screens under Robolectric against a BackendSession rule. Each test signs in
 * with start data, opens each next screen with openFromRound, and waits with settleUntil for the
 * asynchronous loads. It then asserts on the texts shown, the view geometry, the results passed
 * between activities and the group data held by the backend. Results do not travel between
 * activities on their own here, so each one is handed over explicitly before the next screen reads
 * it.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.openAnasRoundDetails
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.GuestEditorActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.search.PlayerSearchActivity
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.tapText
import hole19.ui.widgets.H19EditCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Managing the players of a round: opened from the round's hole map, the screen shows the round's group with its
 * player and the places to add others, below the toolbar and filling the screen. Adding players from a scheduled round's
 * details: the player search opens and stays open, and a guest named in the guest editor (which refuses an empty name by
 * its field's name) joins the group on the server.
 */
@RunWith(AppTestRunner::class)
class ManageRoundPlayersJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theRoundsPlayersAreShownBelowTheToolbar() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        // The block clicks the button that launches the players screen, and openFromRound returns
        // that screen as a ManageRoundPlayersActivity.
        val manage = play.openFromRound(ManageRoundPlayersActivity::class.java) { findViewById<View>(R.id.managePlayersButton)!!.performClick() }
        val toolbar = manage.findViewById<View>(R.id.toolbar_layout)!!
        val players = manage.findViewById<View>(R.id.playersSetup)!!
        // Waits for both texts and for the list to have a height, since a view's height stays 0
        // until layout has run.
        settleUntil { "Ana Silva" in screenTexts(manage) && "Add player" in screenTexts(manage) && players.height > 0 }

        assertTrue(screenTexts(manage).toString(), "Ana Silva" in screenTexts(manage) && "Add player" in screenTexts(manage))
        // at[1] is the list's top in window coordinates. A toolbar ending at 168 with the list
        // starting at 168 passes, while a list drawn under the toolbar at 0 fails.
        val at = IntArray(2).also { players.getLocationInWindow(it) }
        assertTrue("players at ${at[1]}, toolbar ends at ${toolbar.bottom}", at[1] >= toolbar.bottom && players.height > toolbar.height)
    }

    @Test
    fun aGuestNamedInTheEditorJoinsTheRoundAndPlayerSearchStaysOpen() {
        backend.signInWithStartData()
        val details = backend.openAnasRoundDetails()
        // tapText is retried until it stops throwing; the successful try is itself the tap that
        // opens the add screen.
        settleUntil { runCatching { tapText(details, "Add player") }.isSuccess }
        // The block is empty because the earlier tap has already launched the add screen;
        // openFromRound only has to pick it up.
        val add = details.openFromRound(AddPlayerActivity::class.java) {}
        val search = add.openFromRound(PlayerSearchActivity::class.java) { findViewById<View>(R.id.searchCard)!!.performClick() }
        settle()
        // The search screen must still be alive and showing its search view after everything
        // pending has run, i.e. opening it does not close it.
        assertTrue(!search.isFinishing && search.findViewById<View>(R.id.searchView)!!.isShown)

        tapText(add, "Guests")
        val editor = add.openFromRound(GuestEditorActivity::class.java) { findViewById<View>(R.id.newGuestButton)!!.performClick() }
        // With the name field still empty, Create must leave the editor open and show the field's
        // error.
        tapText(editor, "Create")
        assertTrue(screenTexts(editor).toString(), "Name is required" in screenTexts(editor))
        editor.findViewById<H19EditCellView>(R.id.playerNameCell)!!.editText.setText("Rita Sousa")
        tapText(editor, "Create")
        settleUntil { editor.isFinishing }
        // The editor's result code and intent are handed to the add screen by hand, which is what
        // lets the guest reach its added-players list.
        shadowOf(add).receiveResult(editor.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        settleUntil { add.findViewById<View>(R.id.addedPlayersList)!!.isShown }
        // clickMenuItem takes a menu item id, here 1; the add screen's result is then passed back
        // to the details screen in the same way.
        shadowOf(add).clickMenuItem(1)
        shadowOf(details).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        // A lambda, so every poll re-reads the group from the backend; each entry in rounds
        // carries the user playing it.
        val users = { backend.group("group-501").getAsJsonArray("rounds").map { it.asJsonObject.getAsJsonObject("user") } }
        settleUntil { users().size == 2 }
        // Order matters because whole lists are compared: Ana Silva first as a regular user, then
        // the new guest typed anonymous_user.
        assertEquals(listOf("Ana Silva" to "user", "Rita Sousa" to "anonymous_user"), users().map { "${it["first_name"].asString} ${it["last_name"].asString}" to it["type"].asString })
    }
}
