/*
 * Describes each state the user search screen can show, and works out from the current state which
 * users to list and whether there are recommendations.
 */
package com.dramebex.hole19.ui.social.friends.search

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.social.common.SocialUserUi

/**
 * UI-specific model for managing the states on the User Search screen
 */
sealed interface UserSearchUiState {
    class RecentSearches(
        val userList: List<SocialUserUi>,
        val recommendedUsers: List<SocialUserUi>
    ) : UserSearchUiState
    class SearchResults(val userList: List<SocialUserUi>) : UserSearchUiState
    class UserNotFound(val query: String) : UserSearchUiState
    data object Loading : UserSearchUiState
    class ShowError(val exception: H19Exception? = null) : UserSearchUiState

    /**
     * Search results show their matches and recent searches show recommendedUsers rather than
     * userList; every other state gives an empty list.
     */
    fun usersList(): List<SocialUserUi> =
        when (this) {
            is SearchResults -> userList
            is RecentSearches -> recommendedUsers
            else -> listOf()
        }

    fun hasRecommendedUsers(): Boolean =
        this is RecentSearches && recommendedUsers.isNotEmpty()
}
