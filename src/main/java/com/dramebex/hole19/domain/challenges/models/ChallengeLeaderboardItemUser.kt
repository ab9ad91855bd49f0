package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier

// Leaderboard users carry no raw id, so the base class gets -1.
data class ChallengeLeaderboardItemUser(
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumTier: PremiumTier,
    var handicap: Float?,
    var country: String?,
    val isMyself: Boolean
) : UserUi(-1L, publicId, name, avatar, premiumTier)
