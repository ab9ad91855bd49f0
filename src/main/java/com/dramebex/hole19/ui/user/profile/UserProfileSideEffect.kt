/*
 * Defines the one-off events the user profile screen acts on: opening a profile, showing errors or
 * confirmations, and reporting a removed follower or a changed friend round notification setting.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.user.models.UserProfile

/**
 * Because the interface is sealed, a when over these events is exhaustive only when it handles all
 * seven cases.
 */
sealed interface UserProfileSideEffect {
    data class OpenUserProfile(
        val userPublicId: String,
        val isMyself: Boolean,
    ) : UserProfileSideEffect

    data class ShowError(val exception: H19Exception) : UserProfileSideEffect

    data object ShowFriendRoundNotificationsOffConfirmation : UserProfileSideEffect

    data class RemoveFollowerConfirmation(
        val buddyName: String
    ): UserProfileSideEffect

    data class FollowerRemoved(val userProfile: UserProfile): UserProfileSideEffect

    data class ShowFriendRoundNotificationsChanged(
        val enabled: Boolean,
    ) : UserProfileSideEffect

    data class ShowFriendRoundNotificationsChangeError(
        val exception: H19Exception,
    ) : UserProfileSideEffect
}
