/*
 * Four constants, each keyed by its lowercased name, such as not_at_course.
 */
package com.dramebex.hole19.analytics

enum class ShotTrackerContext(val key: String) {
    CURRENT_LOCATION("current_location"),
    GPS_OFF_LOCATION("gps_off_location"),
    NOT_AT_COURSE("not_at_course"),
    PREDICTED_LOCATION("predicted_location"),
}
