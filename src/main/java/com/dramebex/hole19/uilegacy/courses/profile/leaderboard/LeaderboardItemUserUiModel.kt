/*
 * Carries a leaderboard user's id, publicId, name, avatar and premium level to the UserUiModel
 * base, and adds an isSelf flag.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

import com.dramebex.hole19.ui.social.common.UserUiModel
import com.dramebex.hole19.uilegacy.premium.PremiumLevel

data class LeaderboardItemUserUiModel(
    @Deprecated("use publicId", ReplaceWith("publicId"))
    override var id: Long,
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumLevel: PremiumLevel,
    val isSelf: Boolean,
) : UserUiModel(
    id = id,
    publicId = publicId,
    name = name,
    avatar = avatar,
    premiumLevel = premiumLevel
)
