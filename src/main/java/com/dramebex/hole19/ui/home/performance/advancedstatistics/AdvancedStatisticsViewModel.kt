/*
 * Fetches advanced statistics for the current rounds filter and exposes the result as a UI state
 * flow. The filter is read from saved state at construction. updateFilterAndLoadStatistics
 * replaces it, reloads and records the filter use in analytics. loadStatistics fetches in
 * viewModelScope: on success the response is mapped to a UI model, and any thrown exception is
 * logged and turned into an Error state. A separate flow reports whether the user may use the
 * premium stats filter.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.widgets.AnalyticsHelper
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.advancedstats.toUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AdvancedStatisticsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statisticsRepository: StatisticsRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository
) : BaseViewModel() {

    /**
     * Read once from the "roundsFilter" saved-state key; when that key is absent, the default
     * StatisticsFilter() is used.
     */
    var currentFilter = savedStateHandle.get<StatisticsFilter>("roundsFilter") ?: StatisticsFilter()
    private val _advancedStatisticsUiState =
        MutableStateFlow<AdvancedStatisticsUiState>(AdvancedStatisticsUiState.Loading)
    val advancedStatisticsUiState = _advancedStatisticsUiState.asStateFlow()
    private var loadJob: Job? = null

    val hasFilterAccess: StateFlow<Boolean> = stateFlow(false) {
        emit(userAccountRepository.hasAccessTo(PremiumFeature.STATS_FILTER))
    }

    fun loadStatistics() {
        // Receives exceptions thrown by the fetch below, so a network or mapping error ends as an
        // Error state.
        val handler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _advancedStatisticsUiState.update { AdvancedStatisticsUiState.Error(exception.asH19Exception()) }
            }
        }
        // State is not reset to Loading here, so the previous Success or Error stays visible until
        // this fetch finishes.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(handler) {
            val advancedStatistics = statisticsRepository.getAdvancedStatsRemotely(currentFilter)
            _advancedStatisticsUiState.update { AdvancedStatisticsUiState.Success(advancedStatistics.toUiModel()) }
        }
    }

    fun onFirstInteraction() {
        analyticsTracker.track(AnalyticsEvent.PremiumViewMyAdvStats)
    }

    fun updateFilterAndLoadStatistics(filter: StatisticsFilter?) {
        // A null filter resets to the default filter rather than keeping the old one.
        currentFilter = filter ?: StatisticsFilter()
        loadStatistics()
        // Tracks the resolved filter, so a null argument is logged as the default filter.
        AnalyticsHelper.trackFilterUsage(currentFilter, analyticsTracker)
    }
}
