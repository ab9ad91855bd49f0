package com.dramebex.hole19.ui.rounds.play.sidegames

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.openAnasRoundDetails
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Side games (D11): the side games cell of Ana's round details opens the side game set-up on better ball with stroke
 * play scoring, the round's one player in team A and the button that adds the side game.
 */
@RunWith(AppTestRunner::class)
class SideGamesJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theRoundDetailsSideGamesCellOpensBetterBallWithTheRoundsPlayerInTeamA() {
        backend.signInWithStartData()
        val details = backend.openAnasRoundDetails()
        val cell = details.findViewById<View>(R.id.sideGameCell)!!
        settleUntil { cell.isShown }
        val side = details.openFromRound(SideGamesActivity::class.java) { cell.performClick() }
        val teamA = side.findViewById<RecyclerView>(R.id.firstTeamPlayersList)!!
        settleUntil { teamA.adapter?.itemCount == 1 }

        val texts = screenTexts(side)
        assertTrue(texts.toString(), listOf("Better ball", "Stroke play", "Ana Silva", "Team A", "Team B", "Add side game").all { it in texts })
        assertEquals(1, teamA.adapter!!.itemCount)
        assertEquals(0, side.findViewById<RecyclerView>(R.id.secondTeamPlayersList)!!.adapter!!.itemCount)
    }
}
