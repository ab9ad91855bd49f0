/*
 * Reloads a user profile screen: it fetches the remote profile, records a view event, picks friend
 * suggestions, restarts the feed where allowed, and then publishes either a Myself or a Profile
 * state. It reads and writes shared view model state (userProfile, nextCursor,
 * _userProfileUiState), so userProfile must be assigned before every later step reads it.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.domain.social.SuggestionsContext
import com.dramebex.hole19.domain.social.models.toSocialUserModel
import com.dramebex.hole19.ui.social.common.toListSocialUi
import com.dramebex.hole19.ui.social.common.toSocialUi
import kotlinx.coroutines.flow.update

internal suspend fun UserProfileViewModel.runUpdateProfileDetails(isPullToRefresh: Boolean = false) {
    if (isPullToRefresh) _userProfileUiState.update { UserProfileUiState.Refreshing }

    // Every branch below reads this newly fetched profile.
    userProfile = getRemoteUserProfileUseCase(userPublicId())
    val fromScreen = fromScreen

    // Views are tracked only for other users' profiles, and only when a source screen is known.
    if (userProfile.isMyself.not()) {
        fromScreen?.let {
            analyticsTracker.trackViewUserProfile(
                viewedUserId = userProfile.publicId,
                isFollowing = userProfile.isFollowing,
                fromScreen = fromScreen,
                isPrivate = userProfile.isPrivate
            )
        }
    }

    // For example, with fromScreen null both flags are true and suggestions load, but from another
    // screen on an unfollowed user toFetchCachedSuggestions is false and the list stays empty.
    val toUpdateSuggestions = fromScreen != UserProfileFromScreen.USER_PROFILE_SUGGESTIONS
    val toFetchCachedSuggestions = fromScreen == null || userProfile.isFollowing

    val socialUiSuggestions =
        if (toUpdateSuggestions && toFetchCachedSuggestions) {
            friendSuggestionsManager.getFriendSuggestions(
                if (userProfile.isMyself) SuggestionsContext.ME else SuggestionsContext.USER_PROFILE
            ).toListSocialUi()
        } else emptyList()


    // Clearing nextCursor restarts the feed from its first page for self, followed or public
    // profiles.
    when {
        userProfile.isMyself -> {
            nextCursor = null
            feedSource(false)
        }
        userProfile.isFollowing -> {
            nextCursor = null
            feedSource(false)
        }
        !userProfile.isPrivate -> {
            nextCursor = null
            feedSource(false)
        }
        // else, PRIVATE, do not load feed
    }

    if (userProfile.isMyself) {
        _userProfileUiState.update {
            UserProfileUiState.Myself(
                userProfile = userProfile,
                friendSuggestions = socialUiSuggestions
            )
        }
    } else {
        val socialUiUser = userProfile.toSocialUi()

        _userProfileUiState.update {
            UserProfileUiState.Profile(
                userProfile = userProfile,
                socialProfile = socialUiUser,
                friendSuggestions = socialUiSuggestions
            )
        }

        // Runs after the Profile state is published, using the same socialUiUser that is cached
        // next.
        checkIfShouldAutoFollow(userUi = socialUiUser)

        // Cache the user
        socialRepository.cacheUser(socialUiUser.toSocialUserModel())
    }
}
