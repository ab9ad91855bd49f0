package com.dramebex.hole19.ui.courses.search.courses

// An empty query falls back to showing the recent courses.
internal fun SearchCourseByNameFragment.applyQuery(query: String) {
    viewModel.onSearch(query)
    if (query.isEmpty()) {
        // Reads the current recent list directly instead of waiting for a new emission.
        setRecentCourses(viewModel.recentCourses.value)
    }
}
