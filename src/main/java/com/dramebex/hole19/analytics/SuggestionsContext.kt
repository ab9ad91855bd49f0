/*
 * Four constants, each holding a key equal to its lowercased name.
 */
package com.dramebex.hole19.analytics

enum class SuggestionsContext(val key: String) {
    FEED("feed"),
    USER_SEARCH("user_search"),
    ME("me"),
    USER_PROFILE("user_profile"),
}
