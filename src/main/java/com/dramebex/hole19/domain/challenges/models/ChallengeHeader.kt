/*
 * Immutable challenge summary: identity, display text, banners, start and end times, and opt-in
 * and terms flags.
 */
package com.dramebex.hole19.domain.challenges.models

import java.time.OffsetDateTime

/**
 * userRank and owner default to null and may be omitted; the other nullable fields must be passed
 * explicitly.
 */
data class ChallengeHeader(
    val publicId: String,
    val title: String,
    val commsRequestHtmlText: String?,
    val requiresCommsRequestAcceptance: Boolean,
    val showTitle: Boolean,
    val goal: String,
    val bannerUrl: String,
    val smallBannerUrl: String,
    val startedAt: OffsetDateTime,
    val endedAt: OffsetDateTime,
    val userRank: Int? = null,
    val owner: ChallengeOwner? = null,
    val premiumOnly: Boolean,
    val requiresExplicitOptIn: Boolean,
    val termsAndConditionsUrl: String?,
    val partnerTermsAndConditionsUrl: String?,
)
