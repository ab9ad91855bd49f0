/*
 * Eight constants in alphabetical order, each carrying its lowercased name as its key, such as
 * scheduled_round.
 */
package com.dramebex.hole19.analytics

enum class RoundSetupLaunchContext(val key: String) {
    COURSE_PROFILE("course_profile"),
    LOCATION("location"),
    PLAY_GOLF("play_golf"),
    PREVIEW("preview"),
    ROUND_DETAILS("round_details"),
    SCHEDULED_ROUND("scheduled_round"),
    SEARCH("search"),
    SYNCED("synced"),
}
