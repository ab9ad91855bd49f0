package com.dramebex.hole19.uilegacy.courses.search.global

/**
 * The kind of a saved recent search: a place (location) or a course.
 */
enum class FacilitySearchType {
    RECENT_PLACE,
    RECENT_COURSE;

    fun isRecentPlace() = this == RECENT_PLACE

    fun isRecentCourse() = this == RECENT_COURSE
}
