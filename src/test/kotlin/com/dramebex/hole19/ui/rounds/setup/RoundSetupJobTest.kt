package com.dramebex.hole19.ui.rounds.setup

import android.view.View
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.tapText
import hole19.ui.widgets.H19CellView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Round setup (D1): opened for facility fac-1 as Play Golf opens it, the screen downloads the facility's course from the
 * stand-in and shows it; a stroke play round created there is synced to the server on that course, for Ana on her tee,
 * and its details open.
 */
@RunWith(AppTestRunner::class)
class RoundSetupJobTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    @Test
    fun aStrokePlayRoundCreatedOnTheDownloadedCourseReachesTheServerAndOpensItsDetails() {
        val ana = backend.signInWithStartData()
        val setup = Robolectric.buildActivity(
            RoundSetupActivity::class.java,
            RoundSetupActivity.buildIntent(app, "fac-1", RoundSetupLaunchContext.COURSE_PROFILE),
        ).setup().get()
        val course = setup.findViewById<H19CellView>(R.id.combinationCell)!!
        settleUntil { course.text.isNotEmpty() }
        assertEquals("Championship", course.text)

        setup.findViewById<View>(R.id.scoringModeCell)!!.performClick()
        settle()
        tapText(setup, "Stroke play")
        setup.findViewById<View>(R.id.continueButton)!!.performClick()
        settle()
        settleUntil { runCatching { tapText(setup, "Save") }.isSuccess }
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }

        val group = backend.store.roundGroups.last()
        assertEquals(ana.publicId, group["owner_id"].asString)
        assertEquals("qv-2026", group.getAsJsonObject("course")["course_version_public_id"].asString)
        val round = group.getAsJsonArray("rounds").single().asJsonObject
        assertEquals(listOf(ana.publicId, "White", "stroke_play"), listOf(round.getAsJsonObject("user")["public_id"].asString, round["tee_name"].asString, round["scoring_mode"].asString))
        assertEquals(RoundDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
