/*
 * Seeds a signed-in player who has an overall-statistics plan, plus three full rounds on one
 * course version. It opens Home on the Performance section and waits until the tab has counted the
 * three synced rounds. Then it opens the scoring details screen and reads the per-par averages
 * from its view model. The paused choreographer means frames come only as the clock moves on.
 */
package com.dramebex.hole19.ui.performance.scoring

import com.dramebex.hole19.ui.rounds.settleUntil
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.performance.home.PerformanceFragment
import com.dramebex.hole19.ui.performance.home.PerformanceViewModel
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import hole19.shared.domain.models.HoleParType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Scoring details for a player with the overall statistics plan: once the round sync worker has brought the player's
 * rounds, the screen the Performance tab's scoring card opens averages the player's score on par 3s, 4s and 5s.
 */
@RunWith(AppTestRunner::class)
class ScoringDetailsJobTest {

    @get:Rule
    val backend = BackendSession()

    @Test
    fun theScoringDetailsAverageThePlayersScoresByPar() {
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        // The subscription JSON carries the plan and a single feature.
        player.user.add("premium_subscription", JsonObject().apply {
            addProperty("plan", "pro")
            add("features", JsonArray().apply { add("overall_statistics") })
        })
        val version = backend.quintaVerde()
        // Three rounds: par 3s in one over par, par 4s level, par 5s one under in the last round only.
        listOf(4001L, 4002L, 4003L).forEachIndexed { index, id ->
            val strokes = PARS_72.map { par -> if (par == 3) 4 else if (par == 5 && index == 2) 4 else par }
            // index + 1 gives each round its own day.
            backend.store.rounds += playedRoundInFull(id, player, version, "2026-11-0${index + 1}T09:00:00Z", strokes, List(18) { 2 })
        }

        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Performance))
            .setup().get()
        fun tab() = home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().firstOrNull()
        // Waits for the count of three, so the details screen opens only after the sync has stored
        // every round.
        settleUntil { tab()?.let { ViewModelProvider(it)[PerformanceViewModel::class.java].uiState.value.roundsOverview?.totalNumberOfRounds } == 3 }

        val screen = Robolectric.buildActivity(ScoringDetailsActivity::class.java, ScoringDetailsActivity.buildIntent(home)).setup().get()
        // Stays null until the per-par cell reaches FullData.
        fun byPar() = (ViewModelProvider(screen)[ScoringDetailsViewModel::class.java].viewState.value.scoresByParState as? StatsCellState.FullData)
            ?.data?.scores
        // Waits until every par type has a score rather than just some of them.
        settleUntil { byPar()?.values?.all { it != null } == true }
        // Worked averages: par 3s score 4 in all three rounds, giving 4.0; par 4s are level,
        // giving 4.0; par 5s give (5 + 5 + 4) / 3 = 4.67, shown as "4.7".
        assertEquals(mapOf(HoleParType.PAR_3 to "4.0", HoleParType.PAR_4 to "4.0", HoleParType.PAR_5 to "4.7"), byPar()!!.mapValues { it.value!!.displayValue })
    }
}
