package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Managing the players of a round (D3): opened from the round's hole map, the screen shows the round's group with its
 * player and the places to add others, below the toolbar and filling the screen.
 */
@RunWith(AppTestRunner::class)
class ManageRoundPlayersJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theRoundsPlayersAreShownBelowTheToolbar() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        val manage = play.openFromRound(ManageRoundPlayersActivity::class.java) { findViewById<View>(R.id.managePlayersButton)!!.performClick() }
        settleUntil { "Ana Silva" in screenTexts(manage) }

        assertTrue(screenTexts(manage).toString(), "Ana Silva" in screenTexts(manage) && "Add player" in screenTexts(manage))
        val toolbar = manage.findViewById<View>(R.id.toolbar_layout)!!
        val players = manage.findViewById<View>(R.id.playersSetup)!!
        val at = IntArray(2).also { players.getLocationInWindow(it) }
        assertTrue("players at ${at[1]}, toolbar ends at ${toolbar.bottom}", at[1] >= toolbar.bottom && players.height > toolbar.height)
    }
}
