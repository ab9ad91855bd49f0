package com.dramebex.hole19.ui.courses

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.ads.courseDiscoveryAdSlot
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseByNameViewModel
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseUiState
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter.Item
import com.google.gson.Gson
import hole19.backend.Backend
import hole19.backend.facility
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course search (#11): the search screen of Play Golf asks the backend for courses by name and lists them. */
@RunWith(AppTestRunner::class)
class CourseSearchJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    /** Points the app at the stand-in and signs in a free user, as a finished sign-in leaves them. */
    private fun signedInSearch(): SearchCourseByNameViewModel {
        context.getSharedPreferences(context.packageName + EndpointManager.PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
            .edit().putString(EndpointManager.OVERRIDE_HOST, backend.host).commit()
        runBlocking {
            SessionPreferences(context, Gson()).setUserPublicId("ana")
            Realm.init(context)
            UserDataSource(RealmWrapper(RealmConfiguration.Builder().schemaVersion(186).build()))
                .upsert(UserAccountRealm().apply { serverId = 7L; publicId = "ana"; firstName = "Ana" })
        }
        val intent = CourseDiscoverySearchActivity.buildIntent(context, SearchFromScreen.PLAY_GOLF)
            .putExtra("extra_searchCourseByName_fromScreen", SearchFromScreen.PLAY_GOLF)
        val activity = Robolectric.buildActivity(CourseDiscoverySearchActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[SearchCourseByNameViewModel::class.java]
    }

    private fun SearchCourseByNameViewModel.searched(query: String): SearchCourseUiState {
        onSearch(query)
        val until = System.currentTimeMillis() + 10_000
        while (searchCourseUiState.value == SearchCourseUiState.Loading && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return searchCourseUiState.value
    }

    @Test
    fun aSearchListsTheCoursesWhoseNameHoldsTheQuery() {
        backend.store.facilities += facility("f1", "Quinta do Lago North", "Almancil, Portugal")
        backend.store.facilities += facility("f2", "Penha Longa", "Sintra, Portugal")
        backend.store.facilities += facility("f3", "Quinta da Marinha", "Cascais, Portugal")

        val state = signedInSearch().searched("quinta") as SearchCourseUiState.Success

        assertEquals(
            listOf("Quinta do Lago North" to "Almancil, Portugal", "Quinta da Marinha" to "Cascais, Portugal"),
            state.items.map { (it as Item.Facility).facility.let { f -> f.name to f.locationName } },
        )
    }

    @Test
    fun aFreeUsersResultsCarryAnAdAfterEveryThirdCourseAndAnEmptyQueryClearsThem() {
        repeat(7) { backend.store.facilities += facility("f$it", "Links $it", "Scotland") }
        val search = signedInSearch()

        val state = search.searched("links") as SearchCourseUiState.Success

        val ad = { index: Int -> Item.Ad(courseDiscoveryAdSlot(index), fill = index == 0) }
        assertEquals(
            listOf("F", "F", "F", ad(0), "F", "F", "F", ad(1), "F"),
            state.items.map { if (it is Item.Facility) "F" else it },
        )
        assertEquals(SearchCourseUiState.Empty, search.searched(""))
    }
}
