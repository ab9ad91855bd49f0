package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.ui.facilities.models.FacilityUi

// Recent courses are only shown while no search query is active.
internal fun <T> SearchCourseByNameFragment.applyRecentCourses(courses: List<T>) {
    // Lists that arrive during an active search are dropped, not deferred.
    if (viewModel.query.isEmpty()) {
        setRecentCourses(courses.filterIsInstance<FacilityUi>())
    }
}
