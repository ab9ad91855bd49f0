/*
 * Covers the course profile against the store: what it shows, following and unfollowing, and
 * sending a rating. The first test seeds a second user's follow and review plus a forecast, checks
 * the profile's texts, then toggles the follow button twice. The second test syncs a played round
 * through Home before the profile's write-review button opens CourseRatingActivity. The third test
 * reaches the review prompt through a deep link that RoutingActivity sends to Home. The last test
 * recreates the scorecard screen with its tee dialog open. The file-level View.texts() walks a
 * view tree and gives every TextView's text for these checks.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.facility
import com.dramebex.hole19.playedRoundInFull
import com.dramebex.hole19.quintaVerde
import com.dramebex.hole19.system.deeplink.RoutingActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.coursereview.AddCourseReviewDialogFragment
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import com.dramebex.hole19.ui.rounds.tapText
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.CourseScorecardActivity
import com.dramebex.hole19.uilegacy.courses.profile.scorecard.ScorecardTeeDialog
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonParser
import hole19.ui.widgets.H19EditCellView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The course profile and rating a course, against what the backend holds. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class FacilityProfileJobTest {

    /**
     * JUnit rule giving each test its store, with signIn and register.
     */
    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theProfileShowsTheCoursesFollowersReviewsAndWeatherAndFollowsIt() {
        // The signed-in user, whose publicId is the key the follow button writes under.
        val ana = backend.signIn()
        // A second user supplies the single follow and the single review, giving the "1 follower"
        // and "1 rating" the screen must show.
        val bruno = backend.store.register("bruno@example.com", "secret1", "Bruno", "Costa", "en", "Europe/Lisbon")
        backend.store.facilities += facility("fac-7", "Penha Longa", "Sintra, Portugal")
        // Follows are kept per user publicId as a set of facility ids.
        backend.store.courseFollows[bruno.publicId] = mutableSetOf("fac-7")
        // A review is a JSON object keyed by user, rating, description and created_at, listed
        // under the facility id.
        backend.store.courseReviews["fac-7"] = mutableListOf(JsonParser.parseString(
            """{"user": "${bruno.publicId}", "rating": 4, "description": "Fast greens", "created_at": "2026-11-20T10:00:00Z"}""",
        ).asJsonObject)
        // The forecast is the weather data the profile's temperature text is expected to come
        // from.
        backend.store.forecasts += JsonParser.parseString(
            """{"latitude": 38.7, "longitude": -9.4, "data": {"offset": 0,
               "currently": {"time": 1797501600, "icon": "rain", "temperature": 14.6, "windSpeed": 5.0, "windBearing": 180},
               "daily": [{"time": 1797465600, "icon": "rain", "temperatureMin": 9.0, "temperatureMax": 15.0}]}}""",
        ).asJsonObject

        val screen = Robolectric.buildActivity(
            FacilityProfileActivity::class.java,
            FacilityProfileActivity.buildIntentByFacilityId(app, "fac-7", CourseProfileSource.PLAY_GOLF),
        ).setup().get()
        // "4.0" is the average of the one rating of 4.
        val shown = listOf("Penha Longa", "Sintra, Portugal", "4.0", "1 rating", "1 follower", "Fast greens", "15ºC")
        settleUntil { screen.window.decorView.texts().containsAll(shown) }

        // The texts are gathered once so a failing message can show everything that was on screen.
        val texts = screen.window.decorView.texts()
        shown.forEach {
            assertTrue("$it in $texts", it in texts)
        }
        val follow = screen.findViewById<View>(R.id.followButton)!!
        follow.performClick()
        // The wait needs both the stored follow and the updated count on screen before asserting.
        settleUntil { backend.store.courseFollows[ana.publicId] == setOf("fac-7") && "2 followers" in screen.window.decorView.texts() }
        assertEquals(setOf("fac-7"), backend.store.courseFollows[ana.publicId])
        assertTrue("2 followers" in screen.window.decorView.texts())
        // The button now shows her follow: the next tap unfollows.
        follow.performClick()
        // After the unfollow the user's key stays in the map with an empty set, which is what the
        // comparison with emptySet expects.
        settleUntil { backend.store.courseFollows[ana.publicId] == emptySet<String>() && "1 follower" in screen.window.decorView.texts() }
        assertEquals(emptySet<String>(), backend.store.courseFollows[ana.publicId])
        assertTrue("1 follower" in screen.window.decorView.texts())
    }

    /** A player of the course with no review yet rates it from the profile's "Write a review". */
    @Test
    fun aRatingWithAReviewIsSentAndListedWithTheCourse() {
        val ana = backend.signIn()
        // Round 4001 on the course from quintaVerde(), with 18 holes scored 2 each against
        // PARS_72.
        backend.store.rounds += playedRoundInFull(4001, ana, backend.quintaVerde(), "2026-11-08T09:00:00Z", PARS_72, List(18) { 2 })
        // She has used the app: Home synced her rounds.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Looks up the unique work named after SyncRoundsWorker.Companion's class name; get()
        // blocks until WorkManager returns the list.
        val sync = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncRoundsWorker.Companion::class.java.name).get() }
        // singleOrNull() means the wait holds only when exactly one such work exists and it has
        // succeeded.
        settleUntil { sync().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        val profile = Robolectric.buildActivity(
            FacilityProfileActivity::class.java,
            FacilityProfileActivity.buildIntentByFacilityId(app, "fac-1", CourseProfileSource.PLAY_GOLF),
        ).setup().get()
        // The tap needs the loaded profile (the view model's facilityProfile).
        settleUntil { "Quinta Verde Golf" in profile.window.decorView.texts() }
        // Clicked only once the profile is loaded, as the comment above requires.
        profile.findViewById<View>(R.id.writeReview)!!.performClick()
        // Home's own screens (a free user's paywall) are started too; the rating screen is the one the tap starts.
        val started = mutableListOf<Intent>()
        // Each try collects every intent started so far into started, so an intent taken off the
        // shadow on an earlier try is still there to be found.
        settleUntil {
            generateSequence { shadowOf(profile).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == CourseRatingActivity::class.java.name }
        }
        val rating = Robolectric.buildActivity(
            CourseRatingActivity::class.java, started.first { it.component?.className == CourseRatingActivity::class.java.name },
        ).setup().get()
        // The rating screen opens empty: a rating of 0 and an empty review.
        assertEquals(listOf(0, ""), listOf(rating.courseRating, rating.courseReview))

        rating.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        rating.findViewById<EditText>(R.id.descriptionEt)!!.setText("Lovely course")
        rating.findViewById<View>(R.id.submitButton)!!.performClick()
        // The wait needs both the closed screen and the stored review, since the screen may finish
        // before the store holds it.
        settleUntil { rating.isFinishing && backend.store.courseReviews["fac-1"] != null }

        assertTrue(rating.isFinishing)
        val stored = backend.store.courseReviews["fac-1"]!!.single()
        // The rating is compared as the string "5" because every field is read with asString.
        assertEquals(listOf(ana.publicId, "5", "Lovely course"), listOf("user", "rating", "description").map { stored[it].asString })
    }

    /** The course's review link asks on Home for a review: the stars given are the rating sent. */
    @Test
    fun theReviewPromptSendsTheStarsGiven() {
        val ana = backend.signIn()
        backend.store.facilities += facility("fac-7", "Penha Longa", "Sintra, Portugal")
        // The deep link is given RoutingActivity's class explicitly, so no intent resolution is
        // needed.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("hole19://courseprofile/fac-7/reviews")).setClass(app, RoutingActivity::class.java)
        val routing = Robolectric.buildActivity(RoutingActivity::class.java, link).setup().get()
        // peekNextStartedActivity leaves the intent in place; the next line takes it off to build
        // Home.
        settleUntil { shadowOf(routing).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(routing).nextStartedActivity).setup().get()
        // Gives the view of the first AddCourseReviewDialogFragment, or null before the dialog is
        // shown or has a view.
        fun prompt() = home.supportFragmentManager.fragments.filterIsInstance<AddCourseReviewDialogFragment>().firstOrNull()?.view
        settleUntil { prompt() != null }

        // 4 stars here is expected to arrive as the stored rating "4".
        prompt()!!.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        prompt()!!.findViewById<H19EditCellView>(R.id.descriptionText)!!.setText("Wide fairways")
        tapText(home, "Continue")
        // The wait ends only once a review list exists for fac-7.
        settleUntil { backend.store.courseReviews["fac-7"] != null }

        val stored = backend.store.courseReviews["fac-7"]!!.single()
        assertEquals(listOf(ana.publicId, "4", "Wide fairways"), listOf("user", "rating", "description").map { stored[it].asString })
    }

    /** The scorecard's tee list, open when the screen is recreated (e.g. rotated), comes back, and a tee picked in it closes it. */
    @Test
    fun theTeeListComesBackWithARecreatedScorecard() {
        backend.signIn()
        // Seeds the course that the scorecard is opened on.
        backend.quintaVerde()
        val controller = Robolectric.buildActivity(
            CourseScorecardActivity::class.java,
            CourseScorecardActivity.buildIntent(app, "qv-championship", "Quinta Verde Golf"),
        ).setup()
        // The tee row is tapped only after the view model has tee names, so the list has something
        // to show.
        settleUntil { controller.get().viewModel.teeNames().isNotEmpty() }
        controller.get().findViewById<View>(R.id.teeLayout)!!.performClick()
        settle()

        // recreate() destroys the activity and builds a new one, as rotation would; the dialog
        // must come back in the new one's fragment manager.
        controller.recreate()
        settle()
        val screen = controller.get()
        // singleOrNull() is null both when no dialog is found and when two are, so assertNotNull
        // also catches a duplicate dialog after recreation.
        fun teeDialog() = screen.supportFragmentManager.fragments.filterIsInstance<ScorecardTeeDialog>().singleOrNull()
        assertNotNull(teeDialog())
        tapText(screen, "White")
        // Checked right after the tap with no wait, so the tee pick must close the dialog at once.
        assertNull(teeDialog())
    }
}

/**
 * Collects text depth-first, in child order. It does not check visibility, so hidden TextViews and
 * EditText contents are included; views that are neither TextView nor ViewGroup add nothing.
 */
private fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
