/*
 * Holds one challenge's data as an immutable value: its banners, its title, its goal text, its
 * participant count, its start and end times, its owner, its terms links and its opt-in and
 * premium flags.
 */
package com.dramebex.hole19.domain.challenges.models

import java.time.LocalDateTime

/**
 * Equality and copy cover every constructor field. hasEnded is stored apart from endedAt, so
 * nothing here keeps the two in agreement. shareUrl is the only field with a default, and it is
 * null when omitted.
 */
data class Challenge(
    val publicId: String,
    val bannerUrl: String,
    val brandBanner: String?,
    val smallBannerUrl: String,
    val title: String,
    val showTitle: Boolean,
    val description: String?,
    val goal: String,
    val goalDescription: String?,
    val goalSubject: String?,
    val metric: String,
    val totalParticipants: Int,
    val startedAt: LocalDateTime,
    val endedAt: LocalDateTime,
    val hasEnded: Boolean,
    val goalThresholdValue: String?,
    val owner: ChallengeOwner?,
    val termsAndConditionsUrl: String?,
    val partnerTermsAndConditionsUrl: String?,
    val requiresExplicitOptIn: Boolean,
    val commsRequestHtmlText: String?,
    val requiresCommsRequestAcceptance: Boolean,
    val premiumOnly: Boolean,
    val promotedDescription: String?,
    val shareUrl: String? = null
)
