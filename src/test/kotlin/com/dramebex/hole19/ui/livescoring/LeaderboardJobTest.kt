package com.dramebex.hole19.ui.livescoring

import android.view.View
import androidx.fragment.app.DialogFragment
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.startAnasRound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live leaderboard of a round (D10): opened from the round's hole map, it lists the group's players from the
 * server's leaderboard, without an error.
 */
@RunWith(AppTestRunner::class)
class LeaderboardJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theLeaderboardOpenedFromTheRoundListsTheGroupsPlayers() {
        backend.signInWithStartData()
        val play = backend.startAnasRound()
        play.findViewById<View>(R.id.leaderboardButton)!!.performClick()
        settleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LeaderboardActivity::class.java.name }
        val board = Robolectric.buildActivity(LeaderboardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settleUntil { "Ana Silva" in screenTexts(board) }

        assertTrue(screenTexts(board).toString(), "Ana Silva" in screenTexts(board))
        assertEquals(emptyList<DialogFragment>(), board.supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
    }
}
