package com.dramebex.hole19.domain.ads.usecases

import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.ads.AdPreferenceBundle
import com.dramebex.hole19.common.ads.AdPreferencesActivity
import com.dramebex.hole19.common.ads.CustomAdTargeting
import com.dramebex.hole19.common.ads.DisableAdsUiState
import com.dramebex.hole19.common.ads.ReachCampaignView
import com.dramebex.hole19.common.ads.ReachCampaignViewPresenter
import com.dramebex.hole19.common.ads.SubmitAdsUiState
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.preferences.TweaksStoreSharedPreferences
import com.dramebex.hole19.domain.account.workers.SyncUserWorker
import com.dramebex.hole19.facility
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseByNameViewModel
import com.dramebex.hole19.ui.courses.search.courses.SearchCourseUiState
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter.Item
import com.dramebex.hole19.ui.rounds.settleUntil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import hole19.backend.BackendStore
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Ads and the user's plan: the course search lists ad rows only when ShouldShowAdsUseCase says so,
 * and the ad preferences screen keeps "no ads" only for a plan that includes it. The plan, the
 * user's settings are what the app fetched from the backend.
 */
@RunWith(AppTestRunner::class)
class UserAdRulesTest {

    private val app = RuntimeEnvironment.getApplication() as H19Application

    @get:Rule
    val backend = BackendSession()

    /** The user's record as the backend holds it, fetched as SyncUserWorker (made by the app's worker factory) fetches it. */
    private fun syncUser() {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
        )
        val worker = app.workerFactory.createWorker(app, SyncUserWorker::class.java.name, params) as SyncUserWorker
        runBlocking { worker.syncUserFromServerUseCase() }
    }

    /** A golfer registered on the backend, signed in (session as sign-in leaves it) and synced. */
    private fun signedIn(email: String, plan: String?, adsDisabled: Boolean): BackendStore.Account {
        val account = backend.signIn(backend.store.register(email, "secret1", "Ana", "Silva", "en", "Europe/Lisbon"))
        account.subscription(plan, adsDisabled)
        syncUser()
        return account
    }

    /** What the backend answers for the user's plan (test data; a Pro plan includes "no_ads"). */
    private fun BackendStore.Account.subscription(plan: String?, adsDisabled: Boolean) {
        user.add("premium_subscription", plan?.let {
            JsonObject().apply {
                addProperty("plan", it)
                add("features", JsonArray().apply { add("no_ads") })
            }
        } ?: JsonNull.INSTANCE)
        user.addProperty("ads_disabled", adsDisabled)
    }

    private fun courseSearch(): SearchCourseByNameViewModel {
        repeat(3) { backend.store.facilities += facility("f$it", "Links $it", "Scotland") }
        val intent = CourseDiscoverySearchActivity.buildIntent(app, SearchFromScreen.PLAY_GOLF)
            .putExtra("extra_searchCourseByName_fromScreen", SearchFromScreen.PLAY_GOLF)
        val activity = Robolectric.buildActivity(CourseDiscoverySearchActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[SearchCourseByNameViewModel::class.java]
    }

    /** The result rows of a search for the three courses: "F" for a course, "Ad" for an ad row. */
    private fun SearchCourseByNameViewModel.rows(): List<String> {
        onSearch("links")
        settleUntil { searchCourseUiState.value != SearchCourseUiState.Loading }
        return (searchCourseUiState.value as SearchCourseUiState.Success).items.map { if (it is Item.Ad) "Ad" else "F" }
    }

    @Test
    fun onlyAPremiumUserWhoTurnedAdsOffGetsNoAdRows() {
        val account = signedIn("ana@example.com", plan = "pro", adsDisabled = true)
        val search = courseSearch()
        assertEquals(listOf("F", "F", "F"), search.rows())

        // A premium user who keeps ads on still sees them
        account.subscription(plan = "pro", adsDisabled = false)
        syncUser()
        assertEquals(listOf("F", "F", "F", "Ad"), search.rows())

        // Ads off counts only with a plan: once the subscription is gone, the ads come back
        account.subscription(plan = null, adsDisabled = true)
        syncUser()
        assertEquals(listOf("F", "F", "F", "Ad"), search.rows())
    }

    @Test
    fun theServersGlobalAdsSwitchRemovesTheAdRowsOfAFreeUser() {
        signedIn("rui@example.com", plan = null, adsDisabled = false)
        val search = courseSearch()
        assertEquals(listOf("F", "F", "F", "Ad"), search.rows())

        // The switch as the app's feature fetch (UpdateFeaturesStatusUseCase) stores the server's answer
        runBlocking { TweaksStoreSharedPreferences(app)[Feature.GLOBAL_ADS_DISABLED.slug] = true }
        assertEquals(listOf("F", "F", "F"), search.rows())
    }

    @Test
    fun theAdPreferencesScreenKeepsAdsOffOnlyForAPlanWithNoAds() {
        val account = signedIn("eva@example.com", plan = null, adsDisabled = false)
        val screen = Robolectric.buildActivity(AdPreferencesActivity::class.java, AdPreferencesActivity.buildIntent(app))
            .setup().get().viewModel
        val targetedNoAds = AdPreferenceBundle(isTargetedAds = true, isGenericAds = false, isAdsDisabled = true)

        // A free user asking for no ads is shown the premium teaser; the choice of ads is saved, ads stay on
        assertEquals(DisableAdsUiState.ShowPremiumTeaser.INSTANCE, runBlocking { screen.onDisableAds() })
        assertEquals(SubmitAdsUiState.Completed.INSTANCE, runBlocking { screen.submitOptions(targetedNoAds) })
        assertEquals("targeted" to false, account.user["ad_preferences"].asString to account.user["ads_disabled"].asBoolean)

        account.subscription(plan = "pro", adsDisabled = false)
        syncUser()
        assertEquals(DisableAdsUiState.Completed.INSTANCE, runBlocking { screen.onDisableAds() })
        assertEquals(SubmitAdsUiState.Completed.INSTANCE, runBlocking { screen.submitOptions(targetedNoAds) })
        assertEquals(true, account.user["ads_disabled"].asBoolean)
    }

    @Test
    fun anAdRequestCarriesTheMarketingProfileOnlyForTargetedAdsAndNoneIsMadeWithAdsOff() {
        val account = signedIn("leo@example.com", plan = null, adsDisabled = false)
        account.user.add("marketing_profile", JsonObject().apply { addProperty("segment", "travel") })
        val presenter = ReachCampaignView(
            Robolectric.buildActivity(AdPreferencesActivity::class.java, AdPreferencesActivity.buildIntent(app)).create().get()
        ).presenter
        val requests = mutableListOf<Map<String, String?>>()
        presenter.view = object : ReachCampaignViewPresenter.View {
            override fun loadAdView(adRequest: AdManagerAdRequest) {
                requests += adRequest.customTargeting.let { b -> b.keySet().associateWith { b.getString(it) } }
            }
        }
        /** The targeting of the request a course page's ad slot asks for, or null when none is made within [waitSeconds]. */
        fun request(adPreferences: String, waitSeconds: Int = 15): Map<String, String?>? {
            account.user.addProperty("ad_preferences", adPreferences)
            syncUser()
            requests.clear()
            presenter.start(CustomAdTargeting(facilityId = "c1"))
            settleUntil(waitSeconds) { requests.isNotEmpty() }
            return requests.singleOrNull()
        }

        assertEquals(mapOf("segment" to "travel", "course_id" to "c1"), request("targeted"))
        assertEquals(mapOf("course_id" to "c1"), request("generic"))
        account.subscription(plan = "pro", adsDisabled = true)
        assertEquals(null, request("targeted", waitSeconds = 2))
    }
}
