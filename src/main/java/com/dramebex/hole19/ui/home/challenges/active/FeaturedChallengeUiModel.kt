/*
 * Display data for one featured challenge, compared field by field as a data class.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.ui.challenges.BannerType
import com.dramebex.hole19.ui.challenges.RegisteredUsersUiModel

data class FeaturedChallengeUiModel(
    val challengeId: String,
    val banner: BannerType.FeaturedBanner,
    val registeredUsers: RegisteredUsersUiModel,
    val isJoining: Boolean = false,
    val isPremiumOnly: Boolean = false,
    val requiresExplicitOptIn: Boolean = false,
    val commsRequestHtmlText: String? = null,
    val requiresCommsRequestAcceptance: Boolean = false,
    val termsAndConditionsUrl: String? = null
)
