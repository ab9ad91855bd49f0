/*
 * Five constants, each carrying its name in lower case as its string key.
 */
package com.dramebex.hole19.analytics

enum class RoundSummaryFromScreen(val key: String) {
    FEED("feed"),
    FEED_POST_DETAILS("feed_post_details"),
    FLYOVER("flyover"),
    PERFORMANCE("performance"),
    USER_PROFILE("user_profile"),
}
