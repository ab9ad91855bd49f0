/*
 * Pairs each course preview context with a key string that is the constant's name in lower case,
 * e.g. PLAY_GOLF_SCHEDULED_CARD with "play_golf_scheduled_card".
 */
package com.dramebex.hole19.analytics

enum class CoursePreviewContext(val key: String) {
    COURSE_PROFILE("course_profile"),
    COURSE_SEARCH("course_search"),
    INVITATION_LIST("invitation_list"),
    LOCATION_SEARCH_LIST("location_search_list"),
    PLAY_GOLF("play_golf"),
    PLAY_GOLF_SCHEDULED_CARD("play_golf_scheduled_card"),
    ROUND_DETAILS("round_details"),
    SCHEDULED("scheduled"),
    SYNCED_COURSES_LIST("synced_courses_list"),
}
