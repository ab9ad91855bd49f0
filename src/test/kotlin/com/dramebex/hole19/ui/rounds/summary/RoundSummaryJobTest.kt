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
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity
import com.dramebex.hole19.ui.rounds.list.RoundsListAdapter
import com.dramebex.hole19.ui.rounds.list.RoundsListItem
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayActivity
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.syncAccountOnHome
import com.dramebex.hole19.ui.rounds.tapText
import com.dramebex.hole19.ui.aiassistant.OttoViewReportActivity
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
 * server's revamp switch), which shows the round's score on its scorecard and its strokes gained, and shares its scorecard.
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

    /**
     * Opens, as a user does, the summary of round 4001 ([strokes] and two putts a hole on Quinta Verde's course, holes
     * [shots] tracked, played in [inputMode]) from the rounds history, with [features] of a premium plan: the summary
     * screen, set up.
     */
    private fun openSummary(
        strokes: List<Int>, features: List<String> = emptyList(), shots: Map<Int, JsonObject> = emptyMap(), inputMode: String = "simple_input",
    ): RoundSummaryOldActivity {
        ShadowChoreographer.setPaused(true)
        val player = backend.signIn()
        if (features.isNotEmpty()) player.user.add("premium_subscription", JsonObject().apply {
            addProperty("plan", "pro")
            add("features", JsonArray().apply { features.forEach { add(it) } })
        })
        val version = backend.quintaVerde()
        backend.store.rounds += playedRoundInFull(4001, player, version, "2026-11-08T09:00:00Z", strokes, List(18) { 2 }, inputMode)
        val holes = backend.store.rounds.last().getAsJsonObject("current_user_round").getAsJsonArray("hole_scores")
        shots.forEach { (sequence, shot) -> holes[sequence - 1].asJsonObject.add("strokes", JsonArray().apply { add(shot) }) }
        val app = RuntimeEnvironment.getApplication()
        // The screens read the plan once, when they open: Home's sync stores it first.
        syncAccountOnHome()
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
        return Robolectric.buildActivity(RoundSummaryOldActivity::class.java, summaryIntent).setup().get()
    }

    /** The next screen [from] starts (the first of this app's). */
    private fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        settle {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull()
            next != null
        }
        return next!!
    }

    @Test
    fun aSyncedRoundOpensItsSummaryWithItsScore() {
        // Bogey on the first three holes, par on the rest: 75.
        val summary = openSummary(PARS_72.mapIndexed { i, par -> if (i < 3) par + 1 else par })
        // The scorecard's course photo spans its card, square.
        val photo = summary.findViewById<View>(R.id.facilityImage)!!
        fun photoSpansCard() = photo.width > 0 && photo.width == (photo.parent as View).width && photo.height == photo.width
        // The statistics card's pager shows its first chart.
        val charts = summary.findViewById<ViewGroup>(R.id.chartsViewPager)!!
        settle { "75" in texts(summary.window.decorView) && photoSpansCard() && charts.childCount > 0 && charts.getChildAt(0).height > 0 }
        val shown = texts(summary.window.decorView)
        assertTrue(shown.toString(), "75" in shown)
        assertTrue("${photo.width} x ${photo.height}", photoSpansCard())
        assertTrue("chart page ${charts.getChildAt(0).height} high", charts.getChildAt(0).height > 0)
    }

    /**
     * E2: a player with strokes gained sees the round's strokes gained card on its summary (the server's figures for the
     * round: the tracked hole in one on the 270 m hole 3 gains 2.68 on the approach, and with the other holes' scores
     * against the benchmark from their tees the round gains 2.12); the card opens the strokes gained screen.
     */
    @Test
    fun theSummaryShowsTheStrokesGainedOfTheTrackedShots() {
        val tee = 38.78 + 2 * 0.001
        val holeInOne = JsonObject().apply {
            addProperty("start_latitude", tee)
            addProperty("start_longitude", -9.39)
            addProperty("latitude", tee + 270 / 111_195.0)
            addProperty("longitude", -9.39)
            addProperty("club_id", 8)
            addProperty("lie_name", "in_hole")
        }
        val summary = openSummary(PARS_72.mapIndexed { i, par -> if (i == 2) 1 else par }, listOf("strokes_gained"), mapOf(3 to holeInOne))
        val compose = summary.findViewById<ViewGroup>(R.id.strokesGainedCompose)!!
        settle { "+2.12" in screenTexts(summary) }
        val shown = screenTexts(summary)
        assertTrue(shown.toString(), "Strokes gained" in shown && compose.isShown)
        assertEquals(shown.toString(), listOf("Strokes gained", "+2.12", "Off the tee", "+0", "Approach", "+2.68"),
            shown.dropWhile { it != "Strokes gained" }.take(6))
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickable)
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(OldRoundStrokesGainedActivity::class.java.name, nextScreen(summary).component!!.className)
    }

    /**
     * E2: the report bubble opens the AI report on the round, told from its scores; the summary scrolls clear of the
     * bubble, also after the window's insets come again.
     */
    @Test
    fun theReportBubbleOpensTheRoundsReport() {
        // Bogey on the first three holes, par on the rest: 75.
        val summary = openSummary(PARS_72.mapIndexed { i, par -> if (i < 3) par + 1 else par }, listOf("unlimited_assistant_reports"))
        settle { "View report" in screenTexts(summary) }
        val bubble = summary.findViewById<View>(R.id.ottoBubble)!!
        val scroll = summary.findViewById<View>(R.id.scroll_view)!!
        summary.window.decorView.requestApplyInsets()
        settle { bubble.height > 0 && scroll.paddingBottom > bubble.height }
        assertTrue("padding ${scroll.paddingBottom}, bubble ${bubble.height}", bubble.height > 0 && scroll.paddingBottom > bubble.height)
        tapText(summary, "View report")
        val report = Robolectric.buildActivity(OttoViewReportActivity::class.java, nextScreen(summary)).setup().get()
        // Compose lays the report's list out as the window draws; the host doesn't draw, so the test lays it out.
        fun drawnTexts(): List<String> {
            fun layOut(view: View) {
                if (view is ViewRootForTest) view.measureAndLayoutForTest()
                if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
            }
            layOut(report.window.decorView)
            return screenTexts(report)
        }
        settle { "Quinta Verde Golf: 75 strokes over 18 holes." in drawnTexts() }
        assertTrue(drawnTexts().toString(), "Quinta Verde Golf: 75 strokes over 18 holes." in drawnTexts())
    }

    /**
     * E3: with the server's play-by-play switch on, a player with the shot tracker opens the round hole by hole, each
     * hole with its distance, its score and the buttons to close and to edit its shots.
     */
    @Test
    fun aPlayerWithTheShotTrackerOpensThePlayByPlay() {
        backend.store.features["enable_play_by_play"] = true
        val summary = openSummary(PARS_72, listOf("shot_tracker"))
        val button = summary.findViewById<View>(R.id.playByPlayButton)!!
        settle { button.visibility == View.VISIBLE }
        button.performClick()
        val next = nextScreen(summary)
        assertEquals(PlayByPlayActivity::class.java.name, next.component!!.className)
        // Hole 1 of the course, 360 m from its tee, its score labelled; close and edit shots have their size.
        val playByPlay = Robolectric.buildActivity(PlayByPlayActivity::class.java, next).setup().get()
        settle { screenTexts(playByPlay).containsAll(listOf("360", "Score")) && listOf(R.id.closeButton, R.id.editShotsButton).all { playByPlay.findViewById<View>(it)!!.width > 0 } }
        assertTrue(screenTexts(playByPlay).toString(), screenTexts(playByPlay).containsAll(listOf("360", "Score")))
        assertTrue(listOf(R.id.closeButton, R.id.editShotsButton).all { playByPlay.findViewById<View>(it)!!.width > 0 })
    }

    /**
     * E4: a round played without scores is shared from its post's share icon: the share dialog's photo page, square
     * across the dialog, names the round's course and its place.
     */
    @Test
    fun theShareDialogShowsTheRoundsPhotoPage() {
        val summary = openSummary(PARS_72, inputMode = "no_scoring")
        val icon = summary.findViewById<View>(R.id.sharePostIcon)!!
        settle { icon.isShown }
        icon.performClick()
        fun dialog() = summary.supportFragmentManager.fragments.filterIsInstance<ShareRoundDialog>().firstOrNull()?.view
        fun photoIsSquare(page: View) = page.findViewById<View>(R.id.shareImage)!!.let { it.width == page.width && it.height == it.width }
        settle { dialog()?.let { "Sintra, Portugal" in texts(it) && it.width > 0 && photoIsSquare(it) } == true }
        val photo = dialog()!!.findViewById<View>(R.id.shareImage)!!
        assertTrue("${photo.width} x ${photo.height}", dialog()!!.width > 0 && photoIsSquare(dialog()!!))
        assertTrue(texts(dialog()!!).toString(), texts(dialog()!!).containsAll(listOf("Quinta Verde Golf (Championship)", "Sintra, Portugal")))
    }

    /** E4: Share under the scorecard hands the scorecard, drawn as an image, to the share sheet. */
    @Test
    fun sharingTheScorecardHandsItsImageToTheShareSheet() {
        val summary = openSummary(PARS_72)
        val share = summary.findViewById<View>(R.id.shareRoundScorecardButton)!!
        settle { share.isShown }
        share.performClick()
        val chooser = nextScreen(summary)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val image = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val bytes = summary.contentResolver.openInputStream(image)!!.use { it.readBytes() }
        assertTrue(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width > 0)
    }
}
