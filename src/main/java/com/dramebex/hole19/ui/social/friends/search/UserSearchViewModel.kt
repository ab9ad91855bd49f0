/*
 * Drives the user search screen, starting in Loading; construction records the search-tapped event
 * and loads recent searches (the cached users) together with suggested users that are not already
 * cached. Queries of three or more characters go through Loading to SearchResults, UserNotFound or
 * ShowError, and clearing a query returns to recent searches. Follow actions and profile results
 * patch the follow flags of whatever list is currently shown. Each operation launches on
 * viewModelScope with its own exception handler, and latestQuery keeps the last query for
 * analytics and for detecting a cleared search.
 */
package com.dramebex.hole19.ui.social.friends.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.SearchType
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.SocialRepository
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.domain.social.FriendSuggestionsManager
import com.dramebex.hole19.domain.social.SuggestionsContext
import com.dramebex.hole19.domain.social.models.toSocialUserModel
import com.dramebex.hole19.domain.social.usecases.buddies.SearchUserUseCase
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.UserFollowStatus
import com.dramebex.hole19.ui.social.common.toListSocialUi
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.friends.search.networking.UserLookupInfo
import com.dramebex.hole19.ui.user.profile.UserProfileResult
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel managing the UI state for global user search functionality in the social feature.
 * Handles user search queries, displays search results, manages recent searches cache,
 * and provides recommended users from friend suggestions. Integrates with social follow
 * functionality.
 */
@HiltViewModel
class UserSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val searchUserUseCase: SearchUserUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val followUserDelegate: FollowUserDelegate,
    private val socialRepository: SocialRepository,
    private val friendSuggestionsManager: FriendSuggestionsManager,
) : ViewStateViewModel<UserSearchUiState, Unit>(UserSearchUiState.Loading) {
    /**
     * Last value given to searchUser, including null or empty; any non-null value means a later
     * empty query reloads the recent-searches state.
     */
    private var latestQuery: String? = null

    /**
     * trackSearchTapped reads the fromScreen extra, so a missing extra makes construction fail
     * with IllegalArgumentException before anything loads.
     */
    init {
        trackSearchTapped()
        loadRecommendedUsers()
    }

    /**
     * Every analytics call goes through here; requireNotNull throws IllegalArgumentException when
     * the extra is absent.
     */
    private fun getFromScreen(): SearchFromScreen =
        requireNotNull(savedStateHandle.get<SearchFromScreen>("extra_fromScreen_userSearchActivity"))

    /**
     * A null profile result does nothing; otherwise the new follow status is merged into the
     * current state without refetching search results.
     */
    fun updateUserFollowStatus(userProfileResult: UserProfileResult?) {
        userProfileResult?.let {
            viewModelScope.launch(FollowStatusExceptionHandler(model = this@UserSearchViewModel)) {

                // Instead of pulling data from use case, we calculate the state based on the
                // current state. Please note that current state can be Recent Search or Search
                // Result depending on the context
                val updatedState = viewState.value

                // Recent searches mapped to UI models; only used if the state ends up as
                // RecentSearches.
                var cachedUsersList = socialRepository.getCachedUsersList().toListSocialUi()
                val userList = when (updatedState) {
                    is UserSearchUiState.SearchResults -> {
                        updatedState.userList
                    }

                    else -> {
                        // Example: current [A,B,C], cache [B], A now followed: A is removed from
                        // cache and list, giving [B,C], and filtering out cached B leaves [C].
                        var listOfCurrentUsers = updatedState.usersList()

                        // Followed or pending users are dropped from the cached users
                        if (it.userFollowStatus.isFollowingOrPending() && listOfCurrentUsers.isNotEmpty()) {
                            // Only a user found in the current list is removed from the cache; an
                            // unknown id leaves the cache untouched.
                            listOfCurrentUsers.find { localSocialUser ->
                                localSocialUser.publicId == it.userPublicId
                            }?.let {
                                // Remove from local cached users
                                socialRepository.removeCachedUser(it.publicId)
                                // Here it is the matched SocialUserUi, shadowing the profile
                                // result of the outer let.
                                listOfCurrentUsers = listOfCurrentUsers.filter { user ->
                                    user.publicId != it.publicId
                                }
                            }
                        }

                        // Reload the cache, as a user may just have been removed from it
                        cachedUsersList = socialRepository.getCachedUsersList().toListSocialUi()
                        filterCachedUsers(
                            cachedUsersList,
                            listOfCurrentUsers
                        )
                    }
                }

                // Only the user with the matching publicId changes: PUBLIC_FOLLOWING or
                // PRIVATE_FOLLOWING sets isFollowing, PENDING sets hasPendingFriendship, and any
                // other status clears both.
                val updatedUsersList = userList.map { socialUser ->
                    if (socialUser.publicId == it.userPublicId) {
                        socialUser.copy(
                            isFollowing = setOf(
                                UserFollowStatus.PUBLIC_FOLLOWING,
                                UserFollowStatus.PRIVATE_FOLLOWING
                            ).contains(it.userFollowStatus),
                            hasPendingFriendship = it.userFollowStatus == UserFollowStatus.PENDING
                        )
                    } else {
                        socialUser
                    }
                }

                // SearchResults stays SearchResults; any other prior state, including Loading or
                // UserNotFound, becomes RecentSearches with the patched list as recommendations.
                updateState {
                    if (updatedState is UserSearchUiState.SearchResults)
                        UserSearchUiState.SearchResults(updatedUsersList)
                    else
                        UserSearchUiState.RecentSearches(
                            cachedUsersList,
                            updatedUsersList
                        )
                }
            }
        }
    }

    /**
     * The delegate works on the users of the current state; the response is dropped when the state
     * is Loading, UserNotFound or ShowError.
     */
    fun onFollowButtonAction(action: FollowButtonAction) {
        viewModelScope.launch(FollowButtonExceptionHandler(model = this@UserSearchViewModel)) {
            val currentUsers = viewState.value.usersList()
            val followUserResponse = followUserDelegate.onFollowButtonAction(action, currentUsers)
            // viewState is read again after the suspend call, so the branch follows the state
            // current at that point.
            when (val currentState = viewState.value) {
                is UserSearchUiState.SearchResults -> {
                    updateState {
                        UserSearchUiState.SearchResults(followUserResponse.usersList)
                    }
                }

                is UserSearchUiState.RecentSearches -> {
                    // Both lists get the same followState, so a user shown in either reflects the
                    // change.
                    val updatedUserList = followUserDelegate.updateUsersList(
                        currentState.userList,
                        followUserResponse.followState
                    )
                    val updatedRecommendedUserList = followUserDelegate.updateUsersList(
                        currentState.recommendedUsers,
                        followUserResponse.followState
                    )
                    updateState {
                        UserSearchUiState.RecentSearches(updatedUserList, updatedRecommendedUserList)
                    }
                }

                else -> {}
            }
        }
    }

    fun cacheUser(socialUserUi: SocialUserUi) {
        // No onError is passed, so a failure to cache is only logged.
        viewModelScope.launch(CacheUserExceptionHandler(model = this@UserSearchViewModel)) {
            val user = socialUserUi.toSocialUserModel()
            socialRepository.cacheUser(user)
        }
    }

    fun clearRecentUserSearches() {
        viewModelScope.launch(ClearRecentSearchesExceptionHandler(model = this@UserSearchViewModel)) {
            // The cache is cleared even when the screen shows search results; only a
            // RecentSearches state is rebuilt.
            socialRepository.clearCachedUsers()
            if (viewState.value is UserSearchUiState.RecentSearches) {
                // Suggestions are not filtered here because the cache was just emptied.
                val recommendedUsers = getRecommendedUsers()
                updateState {
                    UserSearchUiState.RecentSearches(emptyList(), recommendedUsers)
                }
            }
        }
    }

    private fun loadRecommendedUsers() {
        // No Loading state is set and a failure is only logged, so the previous state remains on
        // error.
        viewModelScope.launch(LoadRecommendedExceptionHandler(model = this@UserSearchViewModel)) {
            val recommendedUsers = getRecommendedUsers()
            val userList = socialRepository.getCachedUsersList().toListSocialUi()
            // Drops suggestions already among recent searches so no user appears in both lists.
            val filteredRecommendedUsers = filterCachedUsers(
                userList,
                recommendedUsers
            )
            updateState {
                UserSearchUiState.RecentSearches(
                    userList,
                    filteredRecommendedUsers
                )
            }
        }
    }

    /**
     * Keeps the order of recommendedUsers; e.g. cached ids {a,b} and recommended [b,c,a,d] yield
     * [c,d], and an empty userList returns recommendedUsers unchanged.
     */
    private fun filterCachedUsers(
        userList: List<SocialUserUi>,
        recommendedUsers: List<SocialUserUi>
    ): List<SocialUserUi> {
        val ids = userList.map { it.publicId }.toSet()
        return recommendedUsers.filterNot { it.publicId in ids }
    }

    private suspend fun getRecommendedUsers(): List<SocialUserUi> =
        friendSuggestionsManager.getFriendSuggestions(SuggestionsContext.USER_SEARCH)
            .toListSocialUi()

    fun searchUser(query: String? = null) {
        // Query was cleared after a previous search: show recent searches and recommendations again
        if (latestQuery != null && query.isNullOrEmpty()) loadRecommendedUsers()
        latestQuery = query
        // One- or two-character queries are stored but trigger nothing, so the previously shown
        // state stays.
        if (!query.isNullOrEmpty() && query.length >= 3) {
            searchUserByQuery(query)
        }
    }

    private fun searchUserByQuery(query: String) {
        // The only handler given onError, so a failed search replaces the state with ShowError.
        viewModelScope.launch(SearchQueryExceptionHandler(
            onError = { throwable -> updateState { UserSearchUiState.ShowError(throwable.asH19Exception()) } },
            model = this@UserSearchViewModel
        )) {
            updateState {
                UserSearchUiState.Loading
            }

            // Every Category entry is requested.
            val params = UserLookupInfo.Builder(query)
                .apply { categories = UserLookupInfo.Category.entries }
                .build()
            val result = searchUserUseCase(params)
            // Tracked before the state changes; an empty result is reported with a count of 0.
            trackSearchPerformed(query, result.size)
            updateState {
                // The query is kept in UserNotFound.
                if (result.isEmpty()) {
                    UserSearchUiState.UserNotFound(query)
                } else {
                    UserSearchUiState.SearchResults(result.toListSocialUi())
                }
            }
        }
    }

    private fun trackSearchPerformed(query: String, resultsCount: Int) {
        analyticsTracker.trackSearchPerformed(
            getFromScreen(),
            SearchType.USERS,
            query,
            resultsCount
        )
    }

    private fun trackSearchTapped() {
        analyticsTracker.trackSearchTapped(getFromScreen(), SearchType.USERS)
    }

    /**
     * The event depends on the current state: RecentSearches records a recent-result tap, while
     * any other state records an ordinary result tap.
     */
    fun trackSearchResultTapped(resultText: String, position: Int) {
        val state = viewState.value
        if (state is UserSearchUiState.RecentSearches) {
            analyticsTracker.trackSearchRecentResultTapped(
                getFromScreen(),
                SearchType.USERS,
                position,
                resultText
            )
        } else {
            analyticsTracker.trackSearchResultTapped(
                getFromScreen(),
                SearchType.USERS,
                position,
                resultText
            )
        }
    }

    fun trackSearchHighlighted() {
        analyticsTracker.trackSearchHighlighted(getFromScreen(), SearchType.USERS)
    }

    fun trackSearchCompleted() {
        // A null latestQuery is sent as an empty string.
        analyticsTracker.trackSearchCompleted(getFromScreen(), SearchType.USERS, latestQuery ?: "")
    }
}
