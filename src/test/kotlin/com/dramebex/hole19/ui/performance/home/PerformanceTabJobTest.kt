package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.ui.rounds.settleUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The Performance tab (hole19://performance): the player's rounds in the backend reach the app through the round sync
 * worker that Home starts, and the tab leaves its loading state for its content, the last round and the rounds count.
 */
@RunWith(AppTestRunner::class)
class PerformanceTabJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theTabShowsThePlayersSyncedRounds() {
        // Frames come as the clock moves on, as in the start, so the loading spinner doesn't hold the looper.
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        val version = backend.quintaVerde()
        val putts = List(18) { 2 }
        backend.store.rounds += playedRoundInFull(4001, player, version, "2026-11-08T09:00:00Z", PARS_72.map { it + 1 }, putts)
        backend.store.rounds += playedRoundInFull(4002, player, version, "2026-11-22T09:00:00Z", PARS_72, putts)

        val routing = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("hole19://performance"))).setup().get()
        settleUntil { shadowOf(routing).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        fun tab() = home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().firstOrNull()
        fun state() = tab()?.let { ViewModelProvider(it)[PerformanceViewModel::class.java].uiState.value }
        settleUntil { state()?.let { !it.isLoading && it.roundsOverview?.totalNumberOfRounds == 2 } == true }

        // The tab's cards: two rounds, the newest (level par) as the last round; the two average nine over par.
        val state = state()!!
        assertEquals(2, state.roundsOverview!!.totalNumberOfRounds)
        assertEquals("Quinta Verde Golf", state.roundsOverview!!.lastPlayedRound.courseName)
        assertEquals("+9.0", state.scoringOverview.score)
    }
}
