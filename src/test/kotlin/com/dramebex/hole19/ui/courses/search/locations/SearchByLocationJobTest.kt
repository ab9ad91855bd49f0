/*
 * Runs the course-location search on the real screens against the fake backend. It goes from the
 * home search card to the search screen's Locations tab, from a picked place to the list of nearby
 * courses, and from a course card's Preview to the course preview. Each next screen is pulled from
 * Robolectric's list of started activities and built by hand. The text checks call texts() on a
 * window's decor view.
 */
package com.dramebex.hole19.ui.courses.search.locations

import android.app.Application
import android.content.Intent
import android.transition.Transition
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.facility
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity
import com.dramebex.hole19.ui.courses.search.locations.nearby.NearbyLocationsActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.playgolf.find
import com.dramebex.hole19.ui.playgolf.texts
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.signInWithStartData
import com.dramebex.hole19.ui.rounds.tapText
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search courses near a place: a place picked in the search's Locations tab lists the courses around it; a
 * course's Preview opens the course preview on its one course.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SearchByLocationJobTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The Robolectric application, whose shadow lists the activities started so far.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * Returns a function that sets a facility's latitude and longitude and gives back the same
     * object, so it can wrap facility(...) inline.
     */
    private fun at(latitude: Double, longitude: Double) = { it: com.google.gson.JsonObject ->
        it.addProperty("latitude", latitude); it.addProperty("longitude", longitude); it
    }

    @Test
    fun aPlacePickedByNameListsTheCoursesAroundIt() {
        backend.signInWithStartData()
        // The first two facilities lie close together; the third is about 1.7 degrees of latitude
        // further south and must not be listed near the picked place.
        backend.store.facilities += at(38.75, -9.43)(facility("f1", "Penha Longa", "Sintra, Portugal"))
        backend.store.facilities += at(38.77, -9.36)(facility("f2", "Quinta da Beloura", "Sintra, Portugal"))
        backend.store.facilities += at(37.08, -8.12)(facility("f3", "Vilamoura Old Course", "Vilamoura, Portugal"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildStartIntent(app)).setup().get()
        settleUntil { home.findViewById<View>(R.id.searchCard)?.isShown == true }
        home.findViewById<View>(R.id.searchCard)!!.performClick()
        // Lets the click record its intent before the started activities are read.
        settle()
        val toSearch = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == CourseDiscoverySearchActivity::class.java.name }
        val search = Robolectric.buildActivity(CourseDiscoverySearchActivity::class.java, toSearch).setup().get()
        // The host runs no activity transitions: the shared-element enter transition ends as the platform ends it.
        val transition = search.window.sharedElementEnterTransition
        @Suppress("UNCHECKED_CAST")
        (Transition::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(transition) as List<Transition.TransitionListener>)
            .toList().forEach { it.onTransitionEnd(transition) }

        tapText(search, "Locations")
        search.findViewById<EditText>(R.id.searchEditText)!!.setText("sint")
        // The place list fills after the query settles; the far facility's location must not
        // appear in it.
        settleUntil { "Sintra, Portugal" in search.window.decorView.texts() }
        assertTrue("Vilamoura, Portugal" !in search.window.decorView.texts())
        tapText(search, "Sintra, Portugal")
        val toNearby = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == NearbyLocationsActivity::class.java.name }
        val nearby = Robolectric.buildActivity(NearbyLocationsActivity::class.java, toNearby).setup().get()
        settleUntil { "Penha Longa" in nearby.window.decorView.texts() }

        val texts = nearby.window.decorView.texts()
        // texts is passed as the message, so a failure shows every text that was on screen.
        assertTrue(texts.toString(), "Penha Longa" in texts && "Quinta da Beloura" in texts && "Vilamoura Old Course" !in texts)

        // The start data's Quinta Verde Golf (fac-1) has one course: its Preview picks that course straight away.
        var card = nearby.window.decorView.find { it is TextView && it.text.toString() == "Quinta Verde Golf" }!!
        // Climbs from the name's TextView to the row that is a direct child of the list, so the
        // Preview button is looked up within this course's card only.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.findViewById<View>(R.id.coursePreviewButton)!!.performClick()
        var toPreview: Intent? = null
        // Each poll drains the started intents up to a preview intent; while none has come,
        // firstOrNull gives null and the block returns false.
        settleUntil {
            toPreview = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CoursePreviewActivity::class.java.name }
            toPreview != null
        }
        @Suppress("DEPRECATION")
        assertEquals("qv-championship", toPreview!!.getParcelableExtra<CoursePreviewActivity.Args>("extra_args")!!.coursePublicId)
    }
}
