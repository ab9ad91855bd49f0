/*
 * Pairs each course profile source with its key, the constant's name in lower case, e.g. MAP with
 * "map".
 */
package com.dramebex.hole19.analytics

enum class CourseProfileSource(val key: String) {
    COURSE_SEARCH("course_search"),
    HIGHLIGHTS("highlights"),
    LOCATION_SEARCH_LIST("location_search_list"),
    MAP("map"),
    PLAY_GOLF("play_golf"),
    ROUND_POST("round_post"),
    SYNCED_COURSES_LIST("synced_courses_list"),
}
