/*
 * Holds the date-range filter being edited on the rounds filter screen and tells the screen
 * whether it may be applied. setCurrentFilter must run before any other setter, because filter is
 * lateinit and the setters read it. Each date change replaces filter with the result of withFrom
 * or withTo and recomputes the apply flag from it. roundStartDates reads the played-round metadata
 * once and exposes their start dates.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

@HiltViewModel
class RoundsFilterByDateViewModel @Inject constructor(
    getPlayedRoundMetadataListUseCase: GetPlayedRoundMetadataListUseCase,
    analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Holds current filter applied
     */
    lateinit var filter: StatisticsFilter

    /**
     * Represents the start date for each round registered
     */
    val roundStartDates = flow {
        // Only the first emission of the use case is taken, so later metadata changes are not
        // re-emitted. An exception anywhere upstream is logged, and the flow then completes
        // without a value.
        emit(
            getPlayedRoundMetadataListUseCase()
                .first()
                .map { it.requireStartedAt() }
        )
    }.catch { e -> Log.e(e) }

    private val _enableApplyButton = MutableStateFlow(false)
    val enableApplyButton = _enableApplyButton.asStateFlow()

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not track the open again.
        analyticsTracker.track(AnalyticsEvent.StatsFilterOpen)
    }

    fun setCurrentFilter(currentFilter: StatisticsFilter) {
        filter = currentFilter
        _enableApplyButton.value = filter.hasValidRoundsFilter()
    }

    fun setFilterStartDate(date: Date) {
        filter = filter.withFrom(date)
        _enableApplyButton.value = filter.hasValidRoundsFilter()
    }

    fun setFilterEndDate(date: Date) {
        filter = filter.withTo(date)
        _enableApplyButton.value = filter.hasValidRoundsFilter()
    }

    fun removeDateFilter() {
        filter = filter.withoutTimeInterval()
        // The flag is forced off here instead of being asked of the filter, so clearing the dates
        // always disables apply.
        _enableApplyButton.value = false
    }
}
