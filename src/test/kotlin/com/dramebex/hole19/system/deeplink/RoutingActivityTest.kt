/*
 * Drives RoutingActivity under Robolectric with ACTION_VIEW intents and checks which activities it
 * starts and which extras they carry. startedFrom builds and sets up a new activity for one link
 * and collects every intent it starts while the settleUntil condition runs. It returns them with
 * HomeActivity first, so a test can destructure them as home and target. The second test keeps one
 * controller through a stop, a new intent and a start, and collects the started class names after
 * each step. Both tests first store a user public id in the session preferences.
 */
package com.dramebex.hole19.system.deeplink

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsArgs
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link started on RoutingActivity opens the screens its route names, with its arguments. */
@RunWith(AppTestRunner::class)
class RoutingActivityTest {

    private fun startedFrom(uri: String): List<Intent> {
        val activity = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
        val started = mutableListOf<Intent>()
        settleUntil {
            // nextStartedActivity removes and returns one started intent per call and gives null
            // once none is left, so generateSequence ends at the first null. Each pass of the
            // condition adds what was started since the previous pass, and the condition holds
            // once anything has been started.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.isNotEmpty()
        }
        // sortedBy on a Boolean puts false first and is stable, so the HomeActivity intent leads
        // and the others keep their start order. A single intent, as for an unknown route, comes
        // back unchanged. The !! fails on an intent started without a component.
        return started.sortedBy { it.component!!.className != HomeActivity::class.java.name }
    }

    @Test
    fun routesReachTheirScreensWithTheirArguments() {
        // The user id is stored inside runBlocking, before the activity is built, so it is already
        // set when the link is routed.
        runBlocking { (RuntimeEnvironment.getApplication() as H19Application).sessionPreferences.setUserPublicId("user-1") }

        // Destructuring needs at least two intents. After the sort, the first is HomeActivity
        // opened at the Challenges section and the second is the challenge screen with the id from
        // the link's path.
        val (home, challenge) = startedFrom("hole19://challenges/ch-42")
        assertEquals(HomeSection.Challenges, IntentCompat.getParcelableExtra(home, "extra_section", HomeSection::class.java))
        assertEquals(ChallengeActivity::class.java.name, challenge.component!!.className)
        assertEquals("ch-42", challenge.getStringExtra(ChallengeActivity.EXTRA_CHALLENGE_ID))

        val (playGolf, details) = startedFrom("hole19://round_groups/scheduled/rg-7")
        assertEquals(HomeSection.PlayGolf, IntentCompat.getParcelableExtra(playGolf, "extra_section", HomeSection::class.java))
        val args = IntentCompat.getParcelableExtra(details, RoundDetailsActivity.EXTRA_ARGS, RoundDetailsArgs::class.java)!!
        assertEquals(RoundId.RoundGroup("rg-7"), args.roundId)

        // single() also asserts that an unknown route starts exactly one screen: the splash
        // screen, which carries the unchanged link as its data.
        val unknown = startedFrom("hole19://nowhere/at/all").single()
        assertEquals(SplashActivity::class.java.name, unknown.component!!.className)
        assertEquals(Uri.parse("hole19://nowhere/at/all"), unknown.data)
    }

    @Test
    fun aLinkThatComesWhileStoppedIsTheOneRoutedOnStart() {
        runBlocking { (RuntimeEnvironment.getApplication() as H19Application).sessionPreferences.setUserPublicId("user-1") }
        // The controller is kept so that the same activity instance can be paused, stopped, given
        // a new intent and started again.
        val controller = Robolectric.buildActivity(RoutingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("hole19://challenges/ch-42"))).setup()
        // Unlike startedFrom, this keeps only class names and its condition needs at least two of
        // them, the pair a route starts. It reads the activity from controller.get() on each pass.
        fun started(): List<String> {
            val names = mutableListOf<String>()
            settleUntil {
                generateSequence { shadowOf(controller.get()).nextStartedActivity }.forEach { names += it.component!!.className }
                names.size >= 2
            }
            return names
        }
        // Drains the pair started for the first link, so those names are not counted after the
        // restart.
        started()

        controller.pause().stop()
        // ActivityController.newIntent delivers the round link to the stopped activity through
        // onNewIntent.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("hole19://round_groups/scheduled/rg-7")))
        // Anything started up to this point is drained and dropped, so the names read after
        // start() come from the start alone.
        started()
        controller.start()
        val afterStart = started()
        // On start, the newer round link is the one routed. The challenge screen of the first link
        // must not be started again.
        assertTrue(afterStart.contains(RoundDetailsActivity::class.java.name))
        assertFalse(afterStart.contains(ChallengeActivity::class.java.name))
    }
}
