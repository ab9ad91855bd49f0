/*
 * Holds what one featured challenge page shows: its banner, registered users, join progress and
 * opt-in requirements. With the defaults, every flag is false and the comms text and terms URL are
 * null.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.ui.challenges.BannerType
import com.dramebex.hole19.ui.challenges.RegisteredUsersUi

data class FeaturedChallengeUi(
    val challengeId: String,
    val banner: BannerType.FeaturedBanner,
    val registeredUsers: RegisteredUsersUi,
    val isJoining: Boolean = false,
    val isPremiumOnly: Boolean = false,
    val requiresExplicitOptIn: Boolean = false,
    val commsRequestHtmlText: String? = null,
    val requiresCommsRequestAcceptance: Boolean = false,
    val termsAndConditionsUrl: String? = null
)
