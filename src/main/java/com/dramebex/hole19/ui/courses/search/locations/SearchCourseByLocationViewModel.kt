/*
 * A Hilt view model for searching places by location that exposes two state flows: recent location
 * searches mapped to UI models, and a screen state that moves between Empty, Loading, Success and
 * Error as queries arrive. onSearch cancels any running lookup before it launches the next one.
 * Selecting a result saves it as a recent search and sends analytics, reading the entry screen
 * from saved state. The last query is kept in a public field that onSearchRetry and
 * onLocationSelected read.
 */
package com.dramebex.hole19.ui.courses.search.locations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.GlobalSearchSource
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.SearchType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.domain.courses.usecases.search.GetRecentLocationSearchesUseCase
import com.dramebex.hole19.domain.courses.usecases.search.SaveRecentSearchUseCase
import com.dramebex.hole19.uilegacy.courses.discovery.places.PlacesInteractor
import com.dramebex.hole19.uilegacy.courses.profile.models.toRecentSearchElement
import com.dramebex.hole19.uilegacy.courses.profile.models.toSearchLocationUi
import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchCourseByLocationViewModel @Inject constructor(
    getRecentPlaceSearchesUseCase: GetRecentLocationSearchesUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val placesInteractor: PlacesInteractor,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val userGeneralPreferences: UserGeneralPreferences
) : BaseViewModel() {

    // query
    var query = ""

    // running places lookup
    private var searchJob: Job? = null

    // recent location searched
    val recentLocations: StateFlow<List<SearchLocationUi>> = getRecentPlaceSearchesUseCase().map { searches ->
        searches.map { it.toSearchLocationUi() }
    }.stateIn(emptyList())

    // screen State
    private val _searchLocationUiState = MutableStateFlow<SearchLocationUiState>(SearchLocationUiState.Empty)
    val searchLocationUiState = _searchLocationUiState.asStateFlow()

    // Call this method to track the screen with search as the source
    fun getSearchFromScreen() =
        requireNotNull(savedStateHandle.get<SearchFromScreen>("extra_searchCourseByLocation_fromScreen"))

    fun onClearRecentLocations() {
        // The handler only logs, so a failed clear leaves the recent list unchanged and does not
        // crash the scope.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }) {
            userGeneralPreferences.clearRecentSearches(FacilitySearchType.RECENT_PLACE)
        }
    }

    /**
     * The save is launched without waiting, and the two tracking calls run right after it, reading
     * the query field as it is at tap time.
     */
    fun onLocationSelected(model: SearchLocationUi, position: Int) {
        saveRecentLocationSearch(model)
        trackSearchResultTapped(query.isEmpty(), model.name, position)
        trackSearchLocation(model)
    }

    fun onSearch(query: String) {
        this.query = query
        // Cancels the previous lookup so an older query cannot overwrite the state after a newer
        // one has started.
        searchJob?.cancel()
        // Clearing the text resets the screen to Empty without calling the places lookup.
        if (query.isEmpty()) {
            _searchLocationUiState.update { SearchLocationUiState.Empty }
            return
        }

        // Any failure in the lookup or the mapping is logged and turned into an Error state
        // carrying the converted exception.
        searchJob = viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _searchLocationUiState.update { SearchLocationUiState.Error(exception.asH19Exception()) }
            }
        }) {
            // Loading is set inside the coroutine, so it happens only for non-empty queries.
            _searchLocationUiState.update { SearchLocationUiState.Loading }
            val results = placesInteractor.placeCompletion(query)
            val searchLocationUi = results.map { it.toSearchLocationUi(query) }
            // Tracked before Success is posted, with the result count after mapping; for example,
            // 5 completions give amountResults 5.
            trackSearchPerformed(query, searchLocationUi.size)
            _searchLocationUiState.update { SearchLocationUiState.Success(searchLocationUi, query) }
        }
    }

    /**
     * Reruns the stored query, so a retry after the text was cleared just sets Empty again.
     */
    fun onSearchRetry() {
        onSearch(query)
    }

    private fun saveRecentLocationSearch(model: SearchLocationUi) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }) {
            saveRecentSearchUseCase(model.toRecentSearchElement())
        }
    }

    // Analytics Logic
    private fun trackSearchPerformed(searchQuery: String, searchResultsCount: Int) {
        // The source screen is always PLAY_GOLF here, whatever entry screen is in saved state.
        analyticsTracker.trackSearchPerformed(
            fromScreen = SearchFromScreen.PLAY_GOLF,
            searchType = SearchType.LOCATIONS,
            query = searchQuery,
            amountResults = searchResultsCount
        )
    }

    private fun trackSearchResultTapped(
        isEmptyQuery: Boolean,
        name: String,
        position: Int
    ) {
        // A tap with an empty query is sent as a recent-result tap and any other tap as a normal
        // result tap. Both read getSearchFromScreen, which throws IllegalArgumentException if the
        // saved-state extra is absent.
        if (isEmptyQuery) {
            analyticsTracker.trackSearchRecentResultTapped(
                fromScreen = getSearchFromScreen(),
                searchType = SearchType.LOCATIONS,
                resultIndex = position,
                resultText = name
            )
        } else {
            analyticsTracker.trackSearchResultTapped(
                fromScreen = getSearchFromScreen(),
                searchType = SearchType.LOCATIONS,
                resultIndex = position,
                resultText = name
            )
        }
    }

    // Analytics
    private fun trackSearchLocation(model: SearchLocationUi) {
        // Uses the query stored in the model, not the current query field.
        analyticsTracker.track(
            AnalyticsEvent.GlobalSearchClickedResult(
                searchResult = GlobalSearchSource.LOCATIONS,
                query = model.query,
                resultName = model.name,
                resultId = model.placeId
            )
        )
    }
}
