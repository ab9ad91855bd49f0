package com.dramebex.hole19.domain.social

/**
 * Where friend suggestions are asked for. [FriendSuggestionsManager] tracks each value under the
 * analytics enum constant of the same name.
 */
enum class SuggestionsContext {
    FEED,
    USER_SEARCH,
    ME,
    USER_PROFILE,
}
