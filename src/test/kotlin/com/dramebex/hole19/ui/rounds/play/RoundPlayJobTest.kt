package com.dramebex.hole19.ui.rounds.play

import androidx.viewpager2.widget.ViewPager2
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.group
import com.dramebex.hole19.ui.rounds.play.input.ScoreInputFragment
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputFragment
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Playing a round (D5): started from its details, the round opens on hole 1 of the downloaded course; the strokes
 * entered on the hole's score input reach the server's copy of the round, which is then started.
 */
@RunWith(AppTestRunner::class)
class RoundPlayJobTest {

    @get:Rule
    val backend = BackendSession()

    private fun serverHole(sequence: Int) = backend.group("group-501").getAsJsonArray("rounds")[0].asJsonObject
        .getAsJsonArray("hole_scores").map { it.asJsonObject }.firstOrNull { it["sequence"].asInt == sequence }

    @Test
    fun strokesEnteredOnAHoleAreSyncedToTheServersRound() {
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
    }
}
