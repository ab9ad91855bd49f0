package com.dramebex.hole19.ui.social.friends.search.networking

/**
 * A user search: the text typed and the kinds of account to look for (null looks for any).
 */
data class UserLookupInfo(
    val query: String,
    val categories: List<Category>?,
) {
    /** The account kinds the backend tells apart (UserCategoryResponse). */
    enum class Category(val value: String) {
        GOLFER("golfer"),
        BUGGY_MODE("buggy_mode"),
    }

    enum class SortBy(val key: String) {
        PLAY_BUDDIES("play_buddies"),
    }

    class Builder(private val query: String) {
        var categories: List<Category>? = null

        fun onlyGolfers() = apply { categories = listOf(Category.GOLFER) }

        fun build() = UserLookupInfo(query, categories)
    }
}
