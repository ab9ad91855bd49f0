/*
 * UI model of a challenge participant built on UserUi, which receives -1 as its first argument.
 * Every field is mutable except isMyself, and wasRemoved starts false.
 */
package com.dramebex.hole19.domain.challenges.models

import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class ChallengeJoinedUserUi(
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumTier: PremiumTier,
    var handicap: Float?,
    var wasRemoved: Boolean = false,
    var country: String?,
    val isMyself: Boolean
) : UserUi(
    -1,
    publicId,
    name,
    avatar,
    premiumTier
)
