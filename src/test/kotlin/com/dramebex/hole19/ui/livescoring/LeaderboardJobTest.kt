/*
 * Opens the leaderboard from a live round with the shared rounds helpers. It signs in with start
 * data, starts Ana's round and clicks the round screen's leaderboard button. It then builds the
 * activity that click opens and waits until Ana's name is on screen.
 */
package com.dramebex.hole19.ui.livescoring

import android.view.View
import androidx.fragment.app.DialogFragment
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The live leaderboard of a round: opened from the round's hole map, it lists the group's players from the
 * server's leaderboard, without an error.
 */
@RunWith(AppTestRunner::class)
class LeaderboardJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theLeaderboardOpenedFromTheRoundListsTheGroupsPlayers() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        val board = play.openFromRound(LeaderboardActivity::class.java) { findViewById<View>(R.id.leaderboardButton)!!.performClick() }
        settleUntil { "Ana Silva" in screenTexts(board) }

        assertTrue(screenTexts(board).toString(), "Ana Silva" in screenTexts(board))
        // An empty set of attached DialogFragments is the check that no error was shown; comparing
        // with an empty list prints any that are found.
        assertEquals(emptyList<DialogFragment>(), board.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
    }
}
