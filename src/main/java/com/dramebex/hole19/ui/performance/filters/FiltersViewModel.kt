/*
 * Drives the performance filters screen. It mirrors the repository's pending filter into
 * FiltersUiState, forwards reset and show-results to the repository, and records analytics for
 * each. The origin screen is read from saved state once and tags every event. showResults commits
 * first, then reads the applied filter, tracks it and emits ApplyFilter.
 */
package com.dramebex.hole19.ui.performance.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.domain.performance.models.TimeFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.daysBetween
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class FiltersViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
    savedStateHandle: SavedStateHandle
) : ViewStateViewModel<FiltersUiState, FiltersSideEffects>(FiltersUiState()) {

    private val fromScreen = FiltersActivity.getFromScreen(savedStateHandle)

    init {
        // Open is tracked once per view model instance, at construction.
        track(FiltersAnalyticsEvent.Open(fromScreen))
        // Each emitted pending filter replaces the state's filter, so the UI follows the pending
        // filter, not the applied one.
        launch(
            statisticsFilterInMemoryRepository.pendingFilter
                .onEach { filter -> updateState { copy(filter = filter) } }
        )
    }

    fun resetFilter() {
        track(FiltersAnalyticsEvent.Reset(fromScreen))
        // No state update here; the cleared filter reaches the UI only through a pendingFilter
        // emission.
        statisticsFilterInMemoryRepository.reset()
    }

    fun showResults() {
        // commit runs before the coroutine starts, so appliedFilter is read after it.
        statisticsFilterInMemoryRepository.commit()
        // Errors are only logged
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            // Only the first value is taken; if the flow ends empty, nothing is tracked but
            // ApplyFilter is still emitted.
            statisticsFilterInMemoryRepository.appliedFilter.firstOrNull()?.let {
                track(FiltersAnalyticsEvent.Applied(fromScreen, it))
            }

            // An exception thrown above skips this emission, because the handler only logs it.
            emitSideEffect(FiltersSideEffects.ApplyFilter)
        }
    }

    fun track(event: FiltersAnalyticsEvent) {
        when (event) {
            is FiltersAnalyticsEvent.Open -> analyticsTracker.track(
                AnalyticsEvent.PerformanceStatsFilterOpen(event.fromScreen)
            )

            is FiltersAnalyticsEvent.Reset -> analyticsTracker.track(
                AnalyticsEvent.PerformanceStatsFilterReset(event.fromScreen)
            )

            is FiltersAnalyticsEvent.Applied -> {
                // Counts are null when that filter part is absent. quickFilter is set only for a
                // Preset time filter, and customFilterDays only for a Custom one with a to date,
                // as the days from from to to. So a Preset gives hasTimeFilter true, a quickFilter
                // and null customFilterDays.
                analyticsTracker.track(
                    AnalyticsEvent.PerformanceStatsFilterApplied(
                        fromScreen,
                        hasCoursesFilters = event.filter.courseFilter != null,
                        coursesFiltersCount = event.filter.courseFilter?.coursePublicIds?.size,
                        hasGameModesFilters = event.filter.gameModeFilter != null,
                        gameModesFiltersCount = event.filter.gameModeFilter?.size,
                        hasTimeFilter = event.filter.timeFilter != null,
                        quickFilter = when (val timeFilter = event.filter.timeFilter) {
                            is TimeFilter.Preset -> timeFilter.preset.toAnalytics()
                            else -> null
                        },
                        customFilterDays = when (val timeFilter = event.filter.timeFilter) {
                            is TimeFilter.Custom ->
                                timeFilter.to?.let { timeFilter.from.daysBetween(it).toInt() }

                            else -> null
                        }
                    )
                )
            }
        }
    }
}
