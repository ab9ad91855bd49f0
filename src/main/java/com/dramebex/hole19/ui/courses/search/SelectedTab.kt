package com.dramebex.hole19.ui.courses.search

/**
 * The tab shown in course discovery search, in tab order.
 */
enum class SelectedTab {
    COURSES,
    LOCATIONS,
}
