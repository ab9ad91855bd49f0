/*
 * Runs facility searches and exposes the outcome as a FacilitySearchUiState flow. It also reports
 * search analytics tagged with the screen the search came from. Each onSearch call stores the
 * query and cancels the previous job. It then either resets to Empty or moves to Loading and
 * launches a use-case call whose result or failure replaces the state. The stored query is reused
 * by retry and by the completed-search event.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.SearchType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.domain.courses.usecases.GetFacilitiesByQueryUseCase
import com.dramebex.hole19.ui.facilities.mappers.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@HiltViewModel
class FacilitySearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val getFacilitiesByQueryUseCase: GetFacilitiesByQueryUseCase,
) : BaseViewModel() {
    /**
     * Construction throws IllegalArgumentException if this key is missing from the saved state.
     */
    private val searchFromScreen: SearchFromScreen =
        requireNotNull(savedStateHandle["extra_fromScreen_courseProfileResultContract"])

    private val _searchCourseUiState = MutableStateFlow<FacilitySearchUiState>(FacilitySearchUiState.Empty)
    val searchCourseUiState = _searchCourseUiState.asStateFlow()

    private var query: String = ""
    private var searchJob: Job? = null

    init {
        // The search-tapped event fires once per ViewModel instance, at construction.
        trackSearchTapped()
    }

    private fun trackSearchTapped() {
        analyticsTracker.trackSearchTapped(fromScreen = searchFromScreen, searchType = SearchType.COURSE)

    }

    fun onSearch(query: String) {
        this.query = query
        // Cancelling first keeps an older, slower request from overwriting the state for a newer
        // query.
        searchJob?.cancel()

        if (query.isEmpty()) {
            _searchCourseUiState.update { FacilitySearchUiState.Empty }
        } else {
            _searchCourseUiState.update { FacilitySearchUiState.Loading }

            val onError: suspend (Throwable) -> Unit = { e ->
                _searchCourseUiState.update { FacilitySearchUiState.Error(e.asH19Exception()) }
            }

            // Failures are logged, then reported to the UI state from a new coroutine
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                // A cancelled job ends with CancellationException, which does not reach this
                // handler, so cancellation never produces an Error state.
                viewModelScope.launch { onError(throwable) }
            }

            searchJob = viewModelScope.launch(exceptionHandler) {
                _searchCourseUiState.update {
                    // Each domain facility is mapped with toUi, so Success carries UI models
                    // together with the query that produced them.
                    FacilitySearchUiState.Success(
                        facilities = getFacilitiesByQueryUseCase(query).map { it.toUi() },
                        query = query
                    )
                }
            }

        }
    }

    /**
     * Repeats the last stored query; with an empty query this simply resets the state to Empty.
     */
    fun onSearchRetry() {
        onSearch(query)
    }

    fun trackSearchCompleted() {
        analyticsTracker.trackSearchCompleted(fromScreen = searchFromScreen, searchType = SearchType.COURSE, query = query)
    }

    fun trackSearchHighlighted() {
        analyticsTracker.trackSearchHighlighted(fromScreen = searchFromScreen, searchType = SearchType.COURSE)
    }

    fun trackSearchResultTapped(resultText: String, index: Int) {
        analyticsTracker.trackSearchResultTapped(fromScreen = searchFromScreen, searchType = SearchType.COURSE, resultIndex = index, resultText = resultText)
    }
}
