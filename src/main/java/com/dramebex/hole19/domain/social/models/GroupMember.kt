/*
 * Holds a group member's profile, premium tier and invitation state as data compared by value.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * Only inviteSent is a var, so it can change after construction; both invitation flags default to
 * null.
 */
data class GroupMember(
    val publicId: String,
    val name: String,
    val avatar: String?,
    val premiumTier: PremiumTier,
    val handicap: Float?,
    val privateProfile: Boolean,
    val country: String?,
    val hasPendingInvitation: Boolean? = null,
    var inviteSent: Boolean? = null
)
