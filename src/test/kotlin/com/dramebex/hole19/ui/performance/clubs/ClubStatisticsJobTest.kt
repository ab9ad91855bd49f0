package com.dramebex.hole19.ui.performance.clubs

import com.dramebex.hole19.ui.rounds.settleUntil
import android.os.Looper
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.facility
import com.dramebex.hole19.playedCourseVersion
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.performance.home.PerformanceFragment
import com.dramebex.hole19.ui.performance.home.PerformanceViewModel
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
 * Club statistics for a player with the club statistics plan: the Performance tab's clubs card holds the longest drive
 * and most used club the backend works out from the player's tracked shots, and the club statistics screen it opens lists
 * each club used with its average distance.
 */
@RunWith(AppTestRunner::class)
class ClubStatisticsJobTest {

    @get:Rule
    val backend = BackendSession()

    /** A tee shot north from hole [sequence]'s tee with [club], [metres] long, ending on the fairway. */
    private fun teeShot(sequence: Int, club: Int, metres: Double) = JsonObject().apply {
        val latitude = 38.78 + (sequence - 1) * 0.001
        addProperty("start_latitude", latitude)
        addProperty("start_longitude", -9.39)
        addProperty("latitude", latitude + metres / 111_195.0)
        addProperty("longitude", -9.39)
        addProperty("club_id", club)
        addProperty("lie_name", "fairway")
    }

    @Test
    fun theClubsCardAndScreenShowTheClubsOfTheTrackedShots() {
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        player.user.add("premium_subscription", JsonObject().apply {
            addProperty("plan", "pro")
            add("features", JsonArray().apply { add("club_statistics"); add("overall_statistics") })
        })
        val version = playedCourseVersion("qv-2026", "qv-championship", "fac-1").also { backend.store.courses += it }
        backend.store.facilities += facility("fac-1", "Quinta Verde Golf", "Sintra, Portugal")
        listOf(4001L, 4002L, 4003L).forEachIndexed { index, id ->
            backend.store.rounds += playedRoundInFull(id, player, version, "2026-11-0${index + 1}T09:00:00Z", PARS_72, List(18) { 2 })
        }
        // Driver off holes 1, 2 and 4 (200, 240 and 220 m), a 7 iron off hole 3 (150 m).
        val holes = backend.store.rounds.last().getAsJsonObject("current_user_round").getAsJsonArray("hole_scores")
        listOf(teeShot(1, 1, 200.0), teeShot(2, 1, 240.0), teeShot(3, 8, 150.0), teeShot(4, 1, 220.0)).forEachIndexed { index, shot ->
            holes[index].asJsonObject.add("strokes", JsonArray().apply { add(shot) })
        }

        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Performance))
            .setup().get()
        fun tab() = home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().firstOrNull()
        fun card() = tab()?.let { ViewModelProvider(it)[PerformanceViewModel::class.java].uiState.value.clubsOverview }
        settleUntil { (card() as? StatsCellState.FullData)?.data?.longestDrive != null }
        val clubs = card()!!.data
        assertEquals(240, clubs.longestDrive)
        assertEquals("Driver", clubs.mostUsedClub.clubName)

        // The card opens the club statistics screen (as its click does), which lists each club with its average.
        val screen = Robolectric.buildActivity(ClubStatisticsActivity::class.java, ClubStatisticsActivity.buildIntent(home, ClubStatisticsArgs(clubs)))
            .setup().get()
        fun listed() = ViewModelProvider(screen)[ClubStatisticsViewModel::class.java].uiState.value.clubStatisticsState?.data?.statistics
            ?.filterIsInstance<ClubStatsItem.StatsClub>()?.map { it.name to it.stats.avg?.distanceInMeters }
        settleUntil { !listed().isNullOrEmpty() }
        assertEquals(listOf("Driver" to 220, "7 Iron" to 150), listed())
    }
}
