/*
 * Holds a parcelable user for social screens, extending UserUi with privacy, relationship and
 * suggestion flags. The follow flags are mutable, so followStatus reads whatever they hold when it
 * is called. The copy overload rebuilds an instance and changes only the social state.
 */
package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.uilegacy.premium.PremiumTier
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so each field
 * listed there is written to and restored from the parcel.
 */
@Parcelize
data class SocialUserUi(
        @Suppress("DEPRECATION")
        @Deprecated("use publicId", ReplaceWith("publicId"))
        override var id: Long,
        override var publicId: String,
        override var name: String,
        override var avatar: String?,
        override var premiumTier: PremiumTier,
        val isPrivate: Boolean = false,
        val isCurrentUser: Boolean = false,
        val handicap: String? = null,
        val hasRoundNotifications: Boolean = false,
        val country: String? = null,
        var isFollowing: Boolean = false,
        var isFollower: Boolean = false,
        var hasPendingFriendship: Boolean = false,
        var isAlreadyAdded: Boolean = false,
        var friendSuggestionReason: String? = null
) : UserUi(
        id,
        publicId,
        name,
        avatar,
        premiumTier
) {
    /**
     * Resolves one status from isPrivate, isFollowing and hasPendingFriendship only; isFollower,
     * isCurrentUser and isAlreadyAdded play no part.
     */
    fun followStatus(): UserFollowStatus =
            if (isPrivate) {
                // For a private user an accepted follow outranks a pending request, so isFollowing
                // true with hasPendingFriendship true still gives PRIVATE_FOLLOWING.
                if (isFollowing) {
                    UserFollowStatus.PRIVATE_FOLLOWING
                } else {
                    // Example: isPrivate true, isFollowing false and hasPendingFriendship true
                    // gives PENDING; with the request flag false it falls to
                    // PRIVATE_NOT_FOLLOWING.
                    if (hasPendingFriendship) {
                        UserFollowStatus.PENDING
                    } else {
                        UserFollowStatus.PRIVATE_NOT_FOLLOWING
                    }
                }
            } else {
                // Public users have no pending state, so hasPendingFriendship is ignored on this
                // branch.
                if (isFollowing) {
                    UserFollowStatus.PUBLIC_FOLLOWING
                } else {
                    UserFollowStatus.PUBLIC_NOT_FOLLOWING
                }
            }

    // Copies only the social state, keeping identity, avatar, tier and country.
    fun copy(
            isPrivate: Boolean = this.isPrivate,
            isFollowing: Boolean = this.isFollowing,
            isFollower: Boolean = this.isFollower,
            hasPendingFriendship: Boolean = this.hasPendingFriendship,
            isCurrentUser: Boolean = this.isCurrentUser,
            handicap: String? = this.handicap,
            hasRoundNotifications: Boolean = this.hasRoundNotifications,
            isAlreadyAdded: Boolean = this.isAlreadyAdded,
            friendSuggestionReason: String? = this.friendSuggestionReason
    ): SocialUserUi = SocialUserUi(
            id,
            publicId,
            name,
            avatar,
            premiumTier,
            isPrivate,
            isCurrentUser,
            handicap,
            hasRoundNotifications,
            country,
            isFollowing,
            isFollower,
            hasPendingFriendship,
            isAlreadyAdded,
            friendSuggestionReason
    )
}
