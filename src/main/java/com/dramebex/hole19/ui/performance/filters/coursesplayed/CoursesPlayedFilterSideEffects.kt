package com.dramebex.hole19.ui.performance.filters.coursesplayed

/**
 * One-off events from the courses played filter: FilterApplied closes it once the selection is saved.
 */
sealed interface CoursesPlayedFilterSideEffects {
    data object FilterApplied : CoursesPlayedFilterSideEffects
}
