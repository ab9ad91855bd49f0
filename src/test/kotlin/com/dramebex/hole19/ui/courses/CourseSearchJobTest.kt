/*
 * Runs course search against the fake backend at two levels: through the ui state of
 * SearchCourseByNameViewModel, and through the real screens from the home search card to a
 * facility's profile. signedInSearch signs in and builds the search activity so the view model can
 * be read from it. searched calls onSearch and waits out the Loading state. The screen-level test
 * pulls each next activity from Robolectric's list of started activities and builds it itself. It
 * also ends a shared-element transition by hand before typing.
 */
package com.dramebex.hole19.ui.courses

import android.app.Application
import android.content.Context
import android.transition.Transition
import android.view.View
import android.widget.EditText
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.facilities.views.MinifiedCardFacilityLayout
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.ads.courseDiscoveryAdSlot
import com.dramebex.hole19.facility
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseByNameViewModel
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseUiState
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter.Item
import com.dramebex.hole19.ui.rounds.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course search: the search screen of Play Golf asks the backend for courses by name and lists them. */
@RunWith(AppTestRunner::class)
class CourseSearchJobTest {

    /**
     * The Robolectric application, used to build intents and to read the activities started so
     * far.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendSession()

    /** Signs in a free user and opens the search screen. */
    private fun signedInSearch(): SearchCourseByNameViewModel {
        backend.signIn()
        val intent = CourseDiscoverySearchActivity.buildIntent(context, SearchFromScreen.PLAY_GOLF)
            .putExtra("extra_searchCourseByName_fromScreen", SearchFromScreen.PLAY_GOLF)
        val activity = Robolectric.buildActivity(CourseDiscoverySearchActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[SearchCourseByNameViewModel::class.java]
    }

    private fun SearchCourseByNameViewModel.searched(query: String): SearchCourseUiState {
        onSearch(query)
        // onSearch works asynchronously; the value returned is the first state other than Loading,
        // which may be Success or Empty.
        settleUntil { searchCourseUiState.value != SearchCourseUiState.Loading }
        return searchCourseUiState.value
    }

    @Test
    fun aSearchListsTheCoursesWhoseNameHoldsTheQuery() {
        backend.store.facilities += facility("f1", "Quinta do Lago North", "Almancil, Portugal")
        backend.store.facilities += facility("f2", "Penha Longa", "Sintra, Portugal")
        backend.store.facilities += facility("f3", "Quinta da Marinha", "Cascais, Portugal")

        // The query is lowercase while both matching names start with a capital; the matches come
        // back in the order they were stored, and the second facility is left out.
        val state = signedInSearch().searched("quinta") as SearchCourseUiState.Success

        assertEquals(
            listOf("Quinta do Lago North" to "Almancil, Portugal", "Quinta da Marinha" to "Cascais, Portugal"),
            state.items.map { (it as Item.Facility).facility.let { f -> f.name to f.locationName } },
        )
    }

    @Test
    fun aFreeUsersResultsCarryAnAdAfterEveryThirdCourseAndAnEmptyQueryClearsThem() {
        // Seven facilities, Links 0 to Links 6, all of which match the query below.
        repeat(7) { backend.store.facilities += facility("f$it", "Links $it", "Scotland") }
        val search = signedInSearch()

        val state = search.searched("links") as SearchCourseUiState.Success

        // Each ad carries the slot courseDiscoveryAdSlot gives for its own index; only the first
        // ad, index 0, is expected with fill set.
        val ad = { index: Int -> Item.Ad(courseDiscoveryAdSlot(index), fill = index == 0) }
        // Seven facilities, with an ad after the third and the sixth, give nine items: three
        // courses, ad 0, three courses, ad 1, one course.
        assertEquals(
            listOf("F", "F", "F", ad(0), "F", "F", "F", ad(1), "F"),
            state.items.map { if (it is Item.Facility) "F" else it },
        )
        // Clearing the query yields the Empty state instead of the earlier results.
        assertEquals(SearchCourseUiState.Empty, search.searched(""))
    }

    @Test
    fun fromPlayGolfTheSearchListsTheTypedNamesCoursesAndOpensOne() {
        backend.signIn()
        backend.store.facilities += facility("f1", "Penha Longa", "Sintra, Portugal")
        backend.store.facilities += facility("f2", "Belas Clube", "Belas, Portugal")
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildStartIntent(context)).setup().get()
        // The card may not exist until the home screen settles, hence the null-safe check.
        settleUntil { home.findViewById<View>(R.id.searchCard)?.isShown == true }
        home.findViewById<View>(R.id.searchCard)!!.performClick()
        // Started activities are taken off the queue one by one until the search screen's intent;
        // if it never comes, the sequence ends at null and first throws.
        val toSearch = generateSequence { shadowOf(context as Application).nextStartedActivity }
            .first { it.component?.className == CourseDiscoverySearchActivity::class.java.name }
        val search = Robolectric.buildActivity(CourseDiscoverySearchActivity::class.java, toSearch).setup().get()
        // The host runs no activity transitions: the shared-element enter transition ends as the platform ends it.
        val transition = search.window.sharedElementEnterTransition
        @Suppress("UNCHECKED_CAST")
        (Transition::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(transition) as List<Transition.TransitionListener>)
            .toList().forEach { it.onTransitionEnd(transition) }

        search.findViewById<EditText>(R.id.searchEditText)!!.setText("longa")
        // A child that is not a facility card gives the string "null", so the equality check below
        // also fails if any extra row is shown.
        fun names() = search.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).map { (list.getChildAt(it) as? MinifiedCardFacilityLayout)?.binding?.minifiedFacilityView?.binding?.courseName?.text.toString() }
        }.orEmpty()
        settleUntil { "Penha Longa" in names() }
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("Penha Longa"), names())
        list.getChildAt(0).findViewById<View>(R.id.courseLayout)!!.performClick()
        // Gives the click's work time to start the profile screen before the started intents are
        // read.
        idle()
        val toProfile = generateSequence { shadowOf(context as Application).nextStartedActivity }
            .first { it.component?.className == FacilityProfileActivity::class.java.name }
        // The profile screen is started with the facility's parcelable, and its identityId must be
        // the store id of the tapped course.
        assertEquals("f1", IntentCompat.getParcelableExtra(toProfile, FacilityProfileActivity.EXTRA_FACILITY_PROFILE, FacilityProfileUi::class.java)!!.identityId)
    }

    /**
     * 80 rounds of a 20 ms sleep and 50 ms of main-looper time: 1.6 s of real time for background
     * work and 4 s of looper time for posted and delayed tasks.
     */
    private fun idle() = repeat(80) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
}
