/*
 * Signs in, starts a round and enters strokes through the backend session helpers, then opens the
 * scorecard by clicking the flyover indicator and tapping its menu text. It waits for the grid to
 * lay out, then compares the header text, the first score cell's text and the geometry of matching
 * children in the two grid rows.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.view.View
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.enterStrokes
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The in-round scorecard: opened from the round with "My scorecard" after a 5 on hole 1 (par 4), its header counts
 * the holes played and their par, and the Score row's cells stand under the holes they score.
 */
@RunWith(AppTestRunner::class)
class ScorecardJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theScorecardShowsTheHolesPlayedAndEachScoreUnderItsHole() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        backend.enterStrokes(play, 4, 5)

        val scorecard = play.openFromRound(ScorecardActivity::class.java) {
            findViewById<View>(R.id.flyoverIndicator)!!.performClick()
            // The menu text may not be on screen right after the click, so the tap is retried
            // until it no longer throws.
            settleUntil { runCatching { tapText(this, "My scorecard") }.isSuccess }
        }
        val grid = scorecard.findViewById<SinglePlayerScorecardView>(R.id.singleplayer_scorecard_view)!!
        // Waiting for the second score cell to have a width matters: before layout every cell has
        // left 0 and width 0, so the alignment check would pass without testing anything.
        settleUntil {
            scorecard.findViewById<TextView>(R.id.scorecardHeader_holes)!!.text.toString() == "1 hole  Par 4" &&
                grid.grossScoreContainer.getChildAt(0)?.findViewById<TextView>(R.id.grossScore)?.text?.toString() == "5" && (grid.grossScoreContainer.getChildAt(1)?.width ?: 0) > 0
        }

        assertEquals("1 hole  Par 4", scorecard.findViewById<TextView>(R.id.scorecardHeader_holes)!!.text.toString())
        val hole2 = grid.holesContainer.getChildAt(1)
        val score2 = grid.grossScoreContainer.getChildAt(1)
        assertEquals("5", grid.grossScoreContainer.getChildAt(0).findViewById<TextView>(R.id.grossScore)!!.text.toString())
        // The second score cell has the same left edge and width as the second hole cell above it.
        assertEquals(hole2.left to hole2.width, score2.left to score2.width)
    }
}
