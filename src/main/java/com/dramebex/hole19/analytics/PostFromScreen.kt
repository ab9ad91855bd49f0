/*
 * Pairs each post source screen with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class PostFromScreen(val key: String) {
    FEED("feed"),
    SHOT_TRACKER_IN_ROUND("shot_tracker_in_round"),
    SHOT_TRACKER_ROUND_SUMMARY("shot_tracker_round_summary"),
}
