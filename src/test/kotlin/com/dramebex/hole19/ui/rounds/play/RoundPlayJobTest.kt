package com.dramebex.hole19.ui.rounds.play

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.play.input.ScoreInputFragment
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputFragment
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldActivity
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Playing a round (D5) and finishing it (D12): started from its details, the round opens on hole 1 of the downloaded
 * course; the strokes entered on the hole's score input reach the server's copy of the round, which is then started;
 * "Finish round" on the round's sheet and "Save round" on the summary it opens end the round on the server.
 */
@RunWith(AppTestRunner::class)
class RoundPlayJobTest {

    @get:Rule
    val backend = BackendSession()

    private fun serverRound() = backend.group("group-501").getAsJsonArray("rounds")[0].asJsonObject

    private fun serverHole(sequence: Int) = serverRound()
        .getAsJsonArray("hole_scores").map { it.asJsonObject }.firstOrNull { it["sequence"].asInt == sequence }

    @Test
    fun strokesEnteredOnAHoleAreSyncedToTheServersRoundAndSavingTheRoundEndsIt() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        assertEquals("started", backend.group("group-501")["status"].asString)

        play.findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        settle()
        val input = play.supportFragmentManager.fragments.filterIsInstance<ScoreInputFragment>().first { it.isResumed }
        val fields = input.childFragmentManager.fragments.filterIsInstance<SimpleInputFragment>().single().scoreInputFieldsLayout
        // The first tap enters the hole's par (4), the second adds one.
        repeat(2) { fields.strokesButtonView.performClick(); settle() }
        settleUntil { serverHole(1)?.get("total_of_strokes")?.asInt == 5 }

        assertEquals(5, serverHole(1)!!["total_of_strokes"].asInt)

        // The round sheet expanded, "Finish round" opens the round's summary, where the round is saved.
        val summary = play.openFromRound(RoundSummaryOldActivity::class.java) {
            findViewById<View>(R.id.flyoverIndicator)!!.performClick()
            settle()
            tapText(this, "Finish round")
        }
        val save = summary.findViewById<View>(R.id.saveRoundButton)!!
        settleUntil { save.isShown && save.isEnabled }
        save.performClick()
        settleUntil { serverRound().get("ended_at")?.takeIf { !it.isJsonNull } != null }

        assertNotNull(serverRound()["ended_at"]?.takeIf { !it.isJsonNull })
        assertEquals("closed", backend.group("group-501")["status"].asString)
    }
}
