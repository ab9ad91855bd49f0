package com.dramebex.hole19.ui.performance.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.facility
import com.dramebex.hole19.playedCourseVersion
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun theTabShowsThePlayersSyncedRounds() {
        // Frames come as the clock moves on, as in the start, so the loading spinner doesn't hold the looper.
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        val version = playedCourseVersion("qv-2026", "qv-championship", "fac-1")
        backend.store.facilities += facility("fac-1", "Quinta Verde Golf", "Sintra, Portugal")
        backend.store.courses += version
        val putts = List(18) { 2 }
        backend.store.rounds += playedRoundInFull(4001, player, version, "2026-11-08T09:00:00Z", PARS_72.map { it + 1 }, putts)
        backend.store.rounds += playedRoundInFull(4002, player, version, "2026-11-22T09:00:00Z", PARS_72, putts)

        val routing = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("hole19://performance"))).setup().get()
        settle { shadowOf(routing).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        fun tab() = home.supportFragmentManager.fragments.filterIsInstance<PerformanceFragment>().firstOrNull()
        fun state() = tab()?.let { ViewModelProvider(it)[PerformanceViewModel::class.java].uiState.value }
        settle { state()?.let { !it.isLoading && it.roundsOverview != null } == true }

        assertEquals(2, state()!!.roundsOverview!!.totalNumberOfRounds)
        fun texts() = mutableListOf<String>().also { collectTexts(tab()!!.requireView(), it) }
        settle { "Quinta Verde Golf" in texts() }
        // The newest round (level par) on the last-round card; the two rounds average nine over par.
        val texts = texts()
        assertTrue(texts.toString(), listOf("2", "Quinta Verde Golf", "72", "E").all { it in texts })
        assertTrue(texts.toString(), "+9.0" in texts)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view is ViewRootForTest) collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun collectTexts(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach { collectTexts(it, texts) }
    }
}
