/*
 * Holds a challenge invitee as a UserUi with handicap, privacy and country only.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * The first UserUi argument is always a fixed -1L.
 */
public data class ChallengeUserInvitee(
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumTier: PremiumTier,
    val handicap: Float?,
    val privateProfile: Boolean,
    var country: String?,
) : UserUi(-1L, publicId, name, avatar, premiumTier)
