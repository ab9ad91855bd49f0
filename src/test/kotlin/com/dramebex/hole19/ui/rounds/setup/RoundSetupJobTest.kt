package com.dramebex.hole19.ui.rounds.setup

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.ui.rounds.openFromRound
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivity
import com.dramebex.hole19.ui.rounds.screenTexts
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.setup.settings.SelectScheduledDateDialog
import com.dramebex.hole19.ui.rounds.subscribeToPro
import com.dramebex.hole19.ui.rounds.syncAccountOnHome
import com.dramebex.hole19.ui.rounds.tapText
import hole19.ui.widgets.H19CellView
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Round setup: opened for facility fac-1 as Play Golf opens it, the screen downloads the facility's course from the
 * stand-in and shows it; a stroke play round scheduled there in the date dialog (the 15th of next month, at the dialog's
 * 09:00 for a day other than today) is synced to the server on that course and date, for Ana on her tee, and its details
 * open; a GPS-only round started there (Start round on the players step) reaches the server and opens round play. A Pro
 * player's Singles match warns that it needs two players while she is alone, and with her opponent added to team B it
 * reaches the server and opens round play.
 */
@RunWith(AppTestRunner::class)
class RoundSetupJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    /** Round setup opened for facility fac-1 as Play Golf opens it, once it shows the downloaded course. */
    private fun openSetup(): RoundSetupActivity {
        val setup = Robolectric.buildActivity(
            RoundSetupActivity::class.java,
            RoundSetupActivity.buildIntent(app, "fac-1", RoundSetupLaunchContext.COURSE_PROFILE),
        ).setup().get()
        settleUntil { setup.findViewById<H19CellView>(R.id.combinationCell)!!.text.isNotEmpty() }
        return setup
    }

    @Test
    fun aStrokePlayRoundScheduledOnTheDownloadedCourseReachesTheServerOnThePickedDateAndOpensItsDetails() {
        val ana = backend.signInWithStartData()
        val setup = openSetup()
        assertEquals("Championship", setup.findViewById<H19CellView>(R.id.combinationCell)!!.text)

        setup.findViewById<View>(R.id.scoringModeCell)!!.performClick()
        settle()
        tapText(setup, "Stroke play")
        setup.findViewById<View>(R.id.startsCell)!!.performClick()
        settle()
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val dialog = fragments(setup.supportFragmentManager).filterIsInstance<SelectScheduledDateDialog>().single().dialog!!
        dialog.findViewById<View>(R.id.calendarRightArrow)!!.performClick()
        settle()
        tapText(setup, "15")
        tapText(setup, "Save")
        val picked = LocalDate.now().plusMonths(1).withDayOfMonth(15)
        assertEquals(false, dialog.isShowing)
        setup.findViewById<View>(R.id.continueButton)!!.performClick()
        settle()
        settleUntil { runCatching { tapText(setup, "Save") }.isSuccess }
        settleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == RoundDetailsActivity::class.java.name }

        val group = backend.store.roundGroups.last()
        assertEquals(ana.publicId, group["owner_id"].asString)
        assertEquals("qv-2026", group.getAsJsonObject("course")["course_version_public_id"].asString)
        assertEquals(picked.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant(), Instant.parse(group["scheduled_to"].asString))
        val round = group.getAsJsonArray("rounds").single().asJsonObject
        assertEquals(listOf(ana.publicId, "White", "stroke_play"), listOf(round.getAsJsonObject("user")["public_id"].asString, round["tee_name"].asString, round["scoring_mode"].asString))
        assertEquals(RoundDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGpsOnlyRoundStartedFromSetupOpensRoundPlay() {
        backend.signInWithStartData()
        val setup = openSetup()

        tapText(setup, "GPS only (no scores)")
        tapText(setup, "Continue")
        settleUntil { runCatching { tapText(setup, "Start round") }.isSuccess }
        // Starting downloads the course in full (the stand-in draws each hole's images): the slowest step, so a longer bound.
        settleUntil(seconds = 60) { shadowOf(app).peekNextStartedActivity()?.component?.className == RoundPlayActivity::class.java.name }

        val round = backend.store.roundGroups.last().getAsJsonArray("rounds").single().asJsonObject
        assertEquals("no_scoring", round["input_mode"].asString)
        assertEquals(RoundPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSinglesMatchWarnsWhileThePlayerIsAloneAndWithAnOpponentOpensRoundPlay() {
        backend.signInWithStartData().subscribeToPro()
        syncAccountOnHome()
        val setup = openSetup()
        setup.findViewById<View>(R.id.gameModeCell)!!.performClick()
        settleUntil { runCatching { tapText(setup, "Singles") }.isSuccess }
        tapText(setup, "Continue")
        settleUntil { runCatching { tapText(setup, "Start round") }.isSuccess }
        val warning = "Singles needs two players in each group"
        settleUntil { warning in screenTexts(setup) }
        assertTrue(screenTexts(setup).toString(), warning in screenTexts(setup))
        val teamB = setup.findViewById<View>(R.id.teamBHeader)!!
        assertTrue("team B's header ${teamB.width} px wide", teamB.isShown && teamB.width > 0)

        tapText(setup, "Add player")
        val add = setup.openFromRound(AddPlayerActivity::class.java) {}
        settleUntil { "Bruno Costa" in screenTexts(add) }
        tapText(add, "Add")
        shadowOf(add).clickMenuItem(1)
        shadowOf(setup).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        settleUntil { warning !in screenTexts(setup) }
        tapText(setup, "Start round")
        settleUntil(seconds = 60) { shadowOf(app).peekNextStartedActivity()?.component?.className == RoundPlayActivity::class.java.name }

        val match = backend.store.roundGroups.last()
        assertEquals("singles", match["multiplayer_game_mode"].asString)
        val rounds = match.getAsJsonArray("rounds").map { it.asJsonObject }
        assertEquals(setOf("user-ana", "user-bruno"), rounds.map { it.getAsJsonObject("user")["public_id"].asString }.toSet())
        assertEquals(RoundPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
