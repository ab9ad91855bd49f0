/*
 * Pairs each source screen with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class MyBagFromScreen(val key: String) {
    CLUB_STATS_DETAILS("club_stats_details"),
    MORE("more"),
    ROUND("round"),
}
