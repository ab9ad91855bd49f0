package com.dramebex.hole19.ui.performance.filters.date

/**
 * One-off events from the date range filter: FilterApplied closes it once the selection is saved.
 */
sealed interface DateRangeFilterSideEffects {
    data object FilterApplied : DateRangeFilterSideEffects
}
