/*
 * Pairs each ad section with its key, the constant's name in lower case, e.g. FEED with "feed".
 */
package com.dramebex.hole19.analytics

enum class AdSection(val key: String) {
    COURSE_DISCOVERY("course_discovery"),
    COURSE_PAGE("course_page"),
    FEED("feed"),
    IN_ROUND("in_round"),
    MY_BAG("my_bag"),
    PERFORMANCE("performance"),
    ROUND_SUMMARY("round_summary"),
}
