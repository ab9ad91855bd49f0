/*
 * Pairs each source screen with a key equal to its name in lower case, e.g.
 * FEED_POST_LEADERBOARD_DETAILS with "feed_post_leaderboard_details"; APP_LINK and DEEPLINK are
 * separate constants with separate keys.
 */
package com.dramebex.hole19.analytics

enum class LeaderboardsFromScreen(val key: String) {
    APP_LINK("app_link"),
    DEEPLINK("deeplink"),
    FEED_PLAYING_NOW("feed_playing_now"),
    FEED_POST_LEADERBOARD("feed_post_leaderboard"),
    FEED_POST_LEADERBOARD_DETAILS("feed_post_leaderboard_details"),
    INPUT("input"),
    IN_ROUND("in_round"),
    ROUND_DETAILS("round_details"),
    ROUND_SUMMARY("round_summary"),
    SCORECARD("scorecard"),
    SCORE_CONFIRMATION("score_confirmation"),
    USER_PROFILE("user_profile"),
}
