/*
 * Checks that a course the search does not find can be requested from the search screen. Home's
 * search card starts CourseDiscoverySearchActivity. The test ends that screen's shared-element
 * enter transition by hand, then searches for a name with no matching facility. The
 * request-mapping cell opens the form with the typed name filled in. A country is picked through
 * CountryPickerFragment, comments are added, and the form is submitted. The one stored request
 * must hold the kind, the user, the name, the country and the comments.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest

import android.app.Application
import android.transition.Transition
import android.view.View
import android.widget.EditText
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.R
import com.dramebex.hole19.facility
import com.dramebex.hole19.ui.challenges.nextIntent
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.rounds.settle
import com.dramebex.hole19.ui.rounds.settleUntil
import com.dramebex.hole19.ui.rounds.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Course mapping requests: a course the search can't find is asked for from its "course missing?" entry. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MappingRequestJobTest {

    @get:Rule
    val backend = BackendSession()

    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun aCourseTheSearchDoesNotFindIsRequestedWithItsNameCountryAndComments() {
        // The returned user's publicId is the user value the sent request must carry.
        val ana = backend.signIn()
        backend.store.facilities += facility("f1", "Penha Longa", "Sintra, Portugal")
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildStartIntent(app)).setup().get()
        // The card is clicked only once it is shown, since Home lays it out after setup.
        settleUntil { home.findViewById<View>(R.id.searchCard)?.isShown == true }
        home.findViewById<View>(R.id.searchCard)!!.performClick()
        settle()
        // Home may start several activities; the sequence keeps taking the next started intent
        // until it finds the search one. generateSequence stops at the first null, so if no search
        // intent was started, first throws NoSuchElementException.
        val toSearch = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == CourseDiscoverySearchActivity::class.java.name }
        val search = Robolectric.buildActivity(CourseDiscoverySearchActivity::class.java, toSearch).setup().get()
        // The host runs no activity transitions: the shared-element enter transition ends as the platform ends it.
        val transition = search.window.sharedElementEnterTransition
        // The listener list is copied with toList() before each onTransitionEnd is called, so a
        // listener that removes itself during the call does not change the list being looped over.
        @Suppress("UNCHECKED_CAST")
        (Transition::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(transition) as List<Transition.TransitionListener>)
            .toList().forEach { it.onTransitionEnd(transition) }

        // The search text matches no facility in the store, which only holds f1, so the search
        // offers the request-mapping cell.
        search.findViewById<EditText>(R.id.searchEditText)!!.setText("Lagoa Azul")
        settleUntil { search.findViewById<View>(R.id.requestMappingCell)?.isShown == true }
        search.findViewById<View>(R.id.requestMappingCell)!!.performClick()
        val toForm = nextIntent(search, CreateMappingRequestActivity::class.java)
        val form = Robolectric.buildActivity(CreateMappingRequestActivity::class.java, toForm).setup().get()
        settle()
        // The form starts with the course name taken from the search text.
        assertEquals("Lagoa Azul", form.findViewById<EditText>(R.id.courseNameText)!!.text.toString())

        form.findViewById<View>(R.id.countryName)!!.performClick()
        settle()
        // "Portug" narrows the picker's list so the tap below can find "Portugal" by its text.
        form.supportFragmentManager.findFragmentByTag("CountryPickerFragment")!!.view!!.findViewById<EditText>(R.id.search)!!.setText("Portug")
        settle()
        tapText(form, "Portugal")
        // The picker's OK button confirms the country picked above.
        tapText(form, form.getString(R.string.general_ok))
        form.findViewById<EditText>(R.id.comments)!!.setText("Nine holes by the lake")
        form.findViewById<View>(R.id.submit_button)!!.performClick()
        // Submitting closes the form, so isFinishing marks the end of the send.
        settleUntil { form.isFinishing }

        assertTrue(form.isFinishing)
        // single() also fails if more than one request was stored.
        val sent = backend.store.mappingRequests.single()
        // The five fields are read as strings and compared in one list, in the same order as the
        // keys.
        assertEquals(
            listOf("create_course", ana.publicId, "Lagoa Azul", "Portugal", "Nine holes by the lake"),
            listOf("kind", "user", "course_name", "country_name", "comments").map { sent[it].asString },
        )
    }
}
