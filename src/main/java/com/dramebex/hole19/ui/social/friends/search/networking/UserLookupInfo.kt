package com.dramebex.hole19.ui.social.friends.search.networking

/**
 * A user search: the text typed and, when set, the kinds of user to look for (sent as the
 * "categories[]" query values). Built with [Builder].
 */
class UserLookupInfo private constructor(
    val query: String,
    val categories: List<Category>?,
) {

    enum class Category(val value: String) {
        GOLFER("golfer"),
    }

    /** The "sort_by" query value of a friends list. */
    enum class SortBy(val key: String) {
        PLAY_BUDDIES("play_buddies"),
    }

    class Builder(private val query: String) {
        /** Null sends no category filter. */
        var categories: List<Category>? = null

        fun onlyGolfers() = apply { categories = listOf(Category.GOLFER) }

        fun build() = UserLookupInfo(query, categories)
    }
}
