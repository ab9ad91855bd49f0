package com.dramebex.hole19.ui.rounds.summary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.R
import com.dramebex.hole19.facility
import com.dramebex.hole19.playedCourseVersion
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity
import com.dramebex.hole19.ui.rounds.list.RoundsListAdapter
import com.dramebex.hole19.ui.rounds.list.RoundsListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The round summary of a round synced from the backend: tapping it in the rounds history downloads it (its course and
 * the round in full) and opens the summary ResolveRoundSummaryDestinationUseCase picks (the older one without the
 * server's revamp switch), which shows the round's score on its scorecard.
 */
@RunWith(AppTestRunner::class)
class RoundSummaryJobTest {

    @get:Rule
    val backend = BackendSession()

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < until)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSyncedRoundOpensItsSummaryWithItsScore() {
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        val version = playedCourseVersion("qv-2026", "qv-championship", "fac-1").also { backend.store.courses += it }
        backend.store.facilities += facility("fac-1", "Quinta Verde Golf", "Sintra, Portugal")
        // Bogey on the first three holes, par on the rest: 75.
        backend.store.rounds += playedRoundInFull(
            4001, player, version, "2026-11-08T09:00:00Z", PARS_72.mapIndexed { i, par -> if (i < 3) par + 1 else par }, List(18) { 2 },
        )
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildRedirectToSectionIntent(app, HomeSection.Performance)).setup()
        val list = Robolectric.buildActivity(RoundsListActivity::class.java, RoundsListActivity.buildRoundsIntent(app, null, 0)).setup().get()
        fun rounds() = (list.binding.roundsRv.adapter as RoundsListAdapter).currentList.filterIsInstance<RoundsListItem.Round>()
        settle { rounds().isNotEmpty() }
        list.binding.roundsRv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        list.binding.roundsRv.layout(0, 0, 720, 1440)
        val position = (list.binding.roundsRv.adapter as RoundsListAdapter).currentList.indexOfFirst { it is RoundsListItem.Round }
        list.binding.roundsRv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.round_layout)!!.performClick()
        // Home's own screens (a free user's paywall) are started too; the summary is the one the tap starts.
        val started = mutableListOf<Intent>()
        settle {
            generateSequence { shadowOf(list).nextStartedActivity }.forEach { started += it }
            started.any { it.component!!.packageName == app.packageName && it.component!!.className.contains(".summary") }
        }
        val summaryIntent = started.first { it.component!!.className.contains(".summary") }
        assertEquals(RoundSummaryOldActivity::class.java.name, summaryIntent.component!!.className)
        val summary: Activity = Robolectric.buildActivity(RoundSummaryOldActivity::class.java, summaryIntent).setup().get()
        settle { "75" in texts(summary.window.decorView) }
        val shown = texts(summary.window.decorView)
        assertTrue(shown.toString(), "75" in shown)
    }
}
