/*
 * Drives the date range filter screen by loading round start dates in the background and seeding
 * the selection from the repository's pending filter. Edits change only the view state; a custom
 * range is built in two steps, start date first and then end date. saveSelection writes the choice
 * back to the repository and emits FilterApplied, while resetSelection clears and commits at once.
 */
package com.dramebex.hole19.ui.performance.filters.date

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.domain.performance.models.TimeFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class DateRangeFilterViewModel @Inject constructor(
    roundMetadataRepository: RoundMetadataRepository,
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
) : ViewStateViewModel<DateRangeFilterUiState, DateRangeFilterSideEffects>(DateRangeFilterUiState()) {

    init {
        // onError is null, so a failed load is only logged and roundDates stays empty.
        viewModelScope.launch(
            DateRangeFilterExceptionHandler(
                key = CoroutineExceptionHandler,
                onError = null,
                viewModel = this,
            )
        ) {
            // Rounds with no startedAt are dropped.
            val dates = roundMetadataRepository.findAll().mapNotNull { it.startedAt }
            updateState { copy(roundDates = dates) }
        }
        // This runs synchronously outside the handler.
        val currentFilter = statisticsFilterInMemoryRepository.pendingFilter.value
        // Only the time part of the pending filter is copied into the screen state.
        updateState { copy(timeFilter = currentFilter.timeFilter) }
    }

    // Selecting the already active filter again clears it.
    fun setTimeFilter(filter: TimeFilter) {
        updateState { copy(timeFilter = if (this.timeFilter == filter) null else filter) }
    }

    fun selectStartDate(date: LocalDate) {
        // A start date always begins a new Custom range, replacing any preset or earlier end date.
        updateState { copy(timeFilter = TimeFilter.Custom(from = date)) }
    }

    fun selectEndDate(date: LocalDate) {
        // An end date is ignored unless a Custom range was started first; with a preset active,
        // nothing changes.
        val currentTimeFilter = viewState.value.timeFilter as? TimeFilter.Custom ?: return
        updateState { copy(timeFilter = currentTimeFilter.copy(to = date)) }
    }

    fun resetSelection() {
        updateState { copy(timeFilter = null) }
        // Unlike saveSelection, this commits right away and emits no side effect.
        statisticsFilterInMemoryRepository.removeTimeFilter()
        statisticsFilterInMemoryRepository.commit()
    }

    fun saveSelection() {
        // Only the pending filter changes here, with no commit, and FilterApplied is emitted in
        // both branches.
        if (viewState.value.timeFilter == null) statisticsFilterInMemoryRepository.removeTimeFilter()
        else {
            statisticsFilterInMemoryRepository.updateTimeFilter(viewState.value.timeFilter!!)
        }
        emitSideEffect(DateRangeFilterSideEffects.FilterApplied)
    }
}
