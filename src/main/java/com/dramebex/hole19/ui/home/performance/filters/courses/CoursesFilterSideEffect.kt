/*
 * A one-shot event that carries the StatisticsFilter the user applied from the courses filter.
 */
package com.dramebex.hole19.ui.home.performance.filters.courses

import com.dramebex.hole19.domain.performance.models.StatisticsFilter

sealed interface CoursesFilterSideEffect {
    data class FilterApplied(val filter: StatisticsFilter) : CoursesFilterSideEffect
}
