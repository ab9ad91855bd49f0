/*
 * Models the user profile screen's state as exactly one of five cases: loading, refreshing,
 * another user's profile with its social data, the viewer's own profile, or an error.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.social.common.SocialUserUi

sealed interface UserProfileUiState {
    data object Loading : UserProfileUiState

    data object Refreshing : UserProfileUiState

    data class Profile(
        val userProfile: UserProfile,
        val socialProfile: SocialUserUi,
        val friendSuggestions: List<SocialUserUi>,
    ) : UserProfileUiState

    /**
     * Unlike Profile, this case carries no SocialUserUi for the user shown, only the friend
     * suggestions.
     */
    data class Myself(
        val userProfile: UserProfile,
        val friendSuggestions: List<SocialUserUi>,
    ) : UserProfileUiState

    data class Error(val exception: H19Exception) : UserProfileUiState
}
