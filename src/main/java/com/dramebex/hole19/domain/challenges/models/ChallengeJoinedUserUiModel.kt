/*
 * Describes a user who joined a challenge for display, adding handicap, removal state, country and
 * a current-user flag to UserUiModel.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.ui.social.common.UserUiModel
import com.dramebex.hole19.uilegacy.premium.PremiumLevel

/**
 * The parent's numeric id is always -1L.
 */
data class ChallengeJoinedUserUiModel(
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumLevel: PremiumLevel,
    var handicap: Float?,
    var wasRemoved: Boolean = false,
    var country: String?,
    val isMyself: Boolean
) : UserUiModel(
    -1L,
    publicId,
    name,
    avatar,
    premiumLevel
)
