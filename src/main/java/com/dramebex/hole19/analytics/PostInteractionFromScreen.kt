/*
 * Pairs each post interaction source screen with its lowercase key.
 */
package com.dramebex.hole19.analytics

enum class PostInteractionFromScreen(val key: String) {
    FEED("feed"),
    POST_DETAILS("post_details"),
    USER_PROFILE("user_profile"),
}
