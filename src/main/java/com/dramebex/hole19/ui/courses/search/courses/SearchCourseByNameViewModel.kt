/*
 * Searches golf facilities by name and exposes the results as a state flow that moves through
 * Empty, Loading, Success and Error, with ad cards mixed into the results when ads are allowed. It
 * also keeps a list of recent searches, marked with each facility's synced status. Course picking
 * goes to coursePickerUiDelegate, and its state and side effects are re-exposed here. The shared
 * `query` field is written by onSearch. onCourseSelected, onRequestMapping and onSearchRetry all
 * read it, so their results depend on the last query searched. Only the newest search job may
 * publish results, because each new search cancels the previous one.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.GlobalSearchSource
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.SearchType
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.ads.courseDiscoveryAdSlot
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.ads.usecases.ShouldShowAdsUseCase
import com.dramebex.hole19.domain.courses.usecases.GetFacilitiesByQueryUseCase
import com.dramebex.hole19.domain.courses.usecases.GetSyncedFacilitiesUseCase
import com.dramebex.hole19.domain.courses.usecases.search.GetRecentCourseSearchesUseCase
import com.dramebex.hole19.domain.courses.usecases.search.SaveRecentSearchUseCase
import com.dramebex.hole19.domain.getOrEmpty
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter
import com.dramebex.hole19.ui.facilities.mappers.toFacilityUi
import com.dramebex.hole19.ui.facilities.mappers.toUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.uilegacy.courses.profile.models.toRecentSearchElement
import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchCourseByNameViewModel @Inject constructor(
    getRecentCourseSearchesUseCase: GetRecentCourseSearchesUseCase,
    savedStateHandle: SavedStateHandle,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val getFacilitiesByQueryUseCase: GetFacilitiesByQueryUseCase,
    internal val coursePickerUiDelegate: CoursePickerUiDelegate,
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val getSyncedFacilitiesUseCase: GetSyncedFacilitiesUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val shouldShowAdsUseCase: ShouldShowAdsUseCase,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : SideEffectViewModel<SearchCourseSideEffect>() {

    /**
     * The delegate is created with viewModelScope, so any coroutines it starts in that scope end
     * when this view model is cleared.
     */
    val adsDelegate: ReachCampaignAdsDelegate =
        adsDelegateFactory.create(viewModelScope)

    /**
     * Construction fails with IllegalArgumentException if the navigation arguments lack this
     * entry, so every screen opening this search must supply it.
     */
    private val searchFromScreen: SearchFromScreen =
        requireNotNull(savedStateHandle.get<SearchFromScreen>("extra_searchCourseByName_fromScreen"))

    /**
     * Holds the last text passed to onSearch. An empty value means the recent list is showing,
     * which decides which tap event is tracked.
     */
    var query = ""

    /**
     * Kept so each new search can cancel the one still running before it.
     */
    private var searchJob: Job? = null

    /**
     * The upstream flow is collected only while someone observes it, and observers see an empty
     * list until the first emission is mapped.
     */
    val recentCourses: StateFlow<List<FacilityUi>> = getRecentCourseSearchesUseCase()
        .map { elements ->
            // Enrich recent searches with the synced status of the matching synced facility.
            val syncedIds = getSyncedFacilitiesUseCase().getOrEmpty()

            elements.map { element ->
                val isSynced = syncedIds.find { it.publicId == element.id }?.isSynced
                element.toFacilityUi(isSynced = isSynced)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Starts Empty, which matches an empty query before any search runs.
     */
    private val _searchCourseUiState = MutableStateFlow<SearchCourseUiState>(SearchCourseUiState.Empty)
    val searchCourseUiState = _searchCourseUiState.asStateFlow()

    val pickCourseSideEffects: SharedFlow<CoursePickerSideEffect>
        get() = coursePickerUiDelegate.sideEffects

    val pickCourseUiState: StateFlow<CoursePickerUiState>
        get() = coursePickerUiDelegate.state

    /**
     * Launches its own coroutine, so callers do not wait for the save to finish. A failed save is
     * only logged and never reaches the UI state.
     */
    private fun saveRecentCourseSearch(facilityUi: FacilityUi) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            saveRecentSearchUseCase(facilityUi.toRecentSearchElement())
        }
    }

    // region === Analytics

    private fun trackSearchPerformed(query: String, resultsCount: Int) {
        analyticsTracker.trackSearchPerformed(searchFromScreen, SearchType.COURSE, query, resultsCount)
    }

    /**
     * The query being empty at tap time sends the event as a recent-result tap instead of a
     * search-result tap.
     */
    private fun trackSearchResultTapped(isRecent: Boolean, itemTitle: String, itemPosition: Int) {
        if (isRecent) {
            analyticsTracker.trackSearchRecentResultTapped(searchFromScreen, SearchType.COURSE, itemPosition, itemTitle)
        } else {
            analyticsTracker.trackSearchResultTapped(searchFromScreen, SearchType.COURSE, itemPosition, itemTitle)
        }
    }

    fun trackSearchCourse(courseQuery: String, courseName: String, courseId: String) {
        analyticsTracker.track(
            AnalyticsEvent.GlobalSearchClickedResult(
                searchResult = GlobalSearchSource.COURSES,
                query = courseQuery,
                resultName = courseName,
                resultId = courseId,
            ),
        )
    }

    // endregion

    /**
     * Interleaves ads into the item list: one ad card after every third facility,
     * with at most five ads per search result list.
     */
    fun buildSearchItems(
        facilities: List<FacilityUi>,
        showAds: Boolean,
    ): List<MinifiedCardFacilityAdapter.Item> {
        // With ads off, the list is the facilities alone, in their original order.
        val baseItems = facilities.map { MinifiedCardFacilityAdapter.Item.Facility(it) }

        if (!showAds) return baseItems

        val rowsPerAd = 3
        val maxAds = 5
        var adIndex = 0
        val adInverval = 1
        return baseItems.foldIndexed(mutableListOf<MinifiedCardFacilityAdapter.Item>()) { index, acc, item ->
            acc.apply {
                add(item)
                // Because index + 1 is used, an ad follows the 3rd, 6th, 9th… facility. For
                // example, with 20 facilities, ads go after indices 2, 5, 8, 11 and 14. Index 17
                // gets none because five ads have already been placed.
                if (((index + adInverval) % rowsPerAd == 0) && adIndex < maxAds) {
                    // Each ad gets its own slot from its ad position. fill is true only for the
                    // first ad.
                    add(MinifiedCardFacilityAdapter.Item.Ad(slot = courseDiscoveryAdSlot(adIndex), fill = adIndex == 0))
                    adIndex++
                }
            }
        }
    }

    /**
     * Removes only the ad items whose slot failed to load. Loading, Empty and Error states are
     * left as they are.
     */
    fun onAdSlotLoadFailed(slot: AdSlot) {
        _searchCourseUiState.update { state ->
            if (state !is SearchCourseUiState.Success) return@update state
            val updated = state.items.filterNot {
                it is MinifiedCardFacilityAdapter.Item.Ad && it.slot == slot
            }
            // Returning the same state object when nothing was removed leaves the StateFlow value
            // unchanged.
            if (updated.size == state.items.size) return@update state
            // The query is carried over so the Success state still matches the search that
            // produced it.
            SearchCourseUiState.Success(updated, state.query)
        }
    }

    fun onClearRecentCourses() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            userGeneralPreferences.clearRecentSearches(FacilitySearchType.RECENT_COURSE)
        }
    }

    fun onCoursePreview(facility: FacilityUi) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        // pick suspends before the save starts. If pick throws, the handler logs the error and the
        // facility is not added to recents.
        viewModelScope.launch(exceptionHandler) {
            coursePickerUiDelegate.pick(
                facilityId = facility.publicId,
                action = CoursePickerAction.CoursePreview,
            )

            saveRecentCourseSearch(facility)
        }
    }

    /**
     * The recent search is saved, tracked and the details screen opened in one call. Only the save
     * runs in the background.
     */
    fun onCourseSelected(facility: FacilityUi, itemPosition: Int) {
        saveRecentCourseSearch(facility)

        trackSearchResultTapped(
            isRecent = query.isEmpty(),
            itemTitle = facility.name,
            itemPosition = itemPosition,
        )
        trackSearchCourse(
            courseQuery = query,
            courseName = facility.name,
            courseId = facility.publicId,
        )

        emitSideEffect(SearchCourseSideEffect.OpenCourseDetails(facility))
    }

    fun onPlayGolfClicked(facility: FacilityUi) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        // The save is launched in its own coroutine, so PlayGolf is emitted without waiting for it
        // to finish.
        viewModelScope.launch(exceptionHandler) {
            saveRecentCourseSearch(facility)
            emitSideEffect(SearchCourseSideEffect.PlayGolf(facility.publicId))
        }
    }

    fun onRemoveAdsClicked() {
        emitSideEffect(SearchCourseSideEffect.OpenProPaywall)
    }

    suspend fun onRequestMapping(): RequestMappingUiState {
        return runCatching {
            val userAccount = userAccountRepository.getUserAccount()
            // Uses the current query, so the request matches the last search typed.
            RequestMappingUiState.Success(query, userAccount.countryCode)
        }.getOrElse {
            if (it is CancellationException) throw it
            RequestMappingUiState.Error(it.asH19Exception())
        }
    }

    fun onSearch(query: String) {
        this.query = query
        // Cancelling first stops a slower, older request from overwriting the state of a newer
        // one.
        searchJob?.cancel()
        // An empty query skips the lookup entirely and shows the Empty state.
        if (query.isEmpty()) {
            _searchCourseUiState.update { SearchCourseUiState.Empty }
        } else {
            _searchCourseUiState.update { SearchCourseUiState.Loading }
            // The handler runs only for failures the search job does not catch. Cancellation does
            // not reach it, so a replaced search never shows Error.
            val handler = CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch {
                    _searchCourseUiState.update {
                        SearchCourseUiState.Error(throwable.asH19Exception())
                    }
                }
            }
            searchJob = viewModelScope.launch(handler) {
                val facilities = getFacilitiesByQueryUseCase(
                    query = query,
                )
                // Ad eligibility is checked again on each search, so one search can show ads while
                // another does not.
                val showAds = shouldShowAdsUseCase()
                // The results count is the number of facilities, before any ad cards are added.
                trackSearchPerformed(query, facilities.size)

                val facilitiesUi = facilities.map { it.toUi() }
                val items = buildSearchItems(facilitiesUi, showAds)
                _searchCourseUiState.update { SearchCourseUiState.Success(items, query) }
            }
        }
    }

    /**
     * Reruns the stored query. If that query is empty, this just returns the state to Empty.
     */
    fun onSearchRetry() {
        onSearch(query)
    }
}
