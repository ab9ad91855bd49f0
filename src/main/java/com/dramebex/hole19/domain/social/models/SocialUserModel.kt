/*
 * Describes a social user as an immutable value, where data-class equality compares every field,
 * including the counts and flags.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * Callers must supply id, publicId, name, avatar, isPrivate and premiumTier; every other field
 * defaults to null, false or zero.
 */
data class SocialUserModel(
    val id: Long,
    val publicId: String,
    val name: String,
    val avatar: String?,
    val isPrivate: Boolean,
    val handicap: Float? = null,
    val premiumTier: PremiumTier,
    val hasPendingFriendship: Boolean = false,
    val isCurrentUser: Boolean = false,
    val isFollowing: Boolean = false,
    val reason: String? = null,
    val country: String? = null,
    val followersCount: Int = 0,
    val followingCount: Int = 0,
)
