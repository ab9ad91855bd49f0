package com.dramebex.hole19.ui.performance.filters

/**
 * One-off events from the filters screen: ApplyFilter closes it once the chosen filter is applied.
 */
sealed interface FiltersSideEffects {
    data object ApplyFilter : FiltersSideEffects
}
