/*
 * Holds a suggested challenge buddy as a UserUi, adding handicap, privacy, pending-invite, country
 * and self flags.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * The mutable inviteSent defaults to false, and data-class equality counts it.
 */
public data class ChallengeSuggestedBuddyItem(
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumTier: PremiumTier,
    val handicap: Float?,
    val privateProfile: Boolean,
    val hasPendingInvitation: Boolean,
    var country: String?,
    var inviteSent: Boolean = false,
    val isMyself: Boolean,
) : UserUi(-1L, publicId, name, avatar, premiumTier)
