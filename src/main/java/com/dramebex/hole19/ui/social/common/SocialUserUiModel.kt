/*
 * Holds one user as shown on social screens: identity fields go up to UserUiModel, and privacy and
 * relationship flags are kept here. The var flags can be changed in place or set through the copy
 * overload, which leaves identity and country untouched. followStatus turns isPrivate, isFollowing
 * and hasPendingFriendship into one UserFollowStatus for the UI.
 */
package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable through the Parcelize plugin. Every flag defaults to false and every optional text to
 * null, so callers set only the fields they know.
 */
@Parcelize
data class SocialUserUiModel(
    @Deprecated("use publicId", ReplaceWith("publicId")) override var id: Long,
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumLevel: PremiumLevel,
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
) : UserUiModel(id, publicId, name, avatar, premiumLevel) {

    // Copies only the social state, keeping identity, avatar, premium level and country.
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
    ): SocialUserUiModel {
        // Identity, avatar, premium level and country come from this instance; only the named
        // arguments change.
        return SocialUserUiModel(
            id, publicId, name, avatar, premiumLevel,
            isPrivate, isCurrentUser, handicap, hasRoundNotifications, country,
            isFollowing, isFollower, hasPendingFriendship, isAlreadyAdded, friendSuggestionReason
        )
    }

    /**
     * Privacy is checked first, so the same following flag gives a PRIVATE_ or PUBLIC_ status.
     */
    fun followStatus(): UserFollowStatus {
        return if (isPrivate) {
            when {
                isFollowing -> UserFollowStatus.PRIVATE_FOLLOWING
                // Reached only when not following, so a private user who is both followed and
                // pending gives PRIVATE_FOLLOWING.
                hasPendingFriendship -> UserFollowStatus.PENDING
                else -> UserFollowStatus.PRIVATE_NOT_FOLLOWING
            }
        } else {
            // hasPendingFriendship is ignored here. For example, public, not following and pending
            // gives PUBLIC_NOT_FOLLOWING.
            if (isFollowing) UserFollowStatus.PUBLIC_FOLLOWING else UserFollowStatus.PUBLIC_NOT_FOLLOWING
        }
    }
}
