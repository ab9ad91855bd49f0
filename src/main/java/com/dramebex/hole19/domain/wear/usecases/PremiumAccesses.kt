/*
 * Groups one Boolean flag per premium feature, plus free-trial eligibility, into a single value.
 */
package com.dramebex.hole19.domain.wear.usecases

data class PremiumAccesses(
    val canAccessShotTracker: Boolean,
    val canAccessWatchFullInput: Boolean,
    val canAccessMaps: Boolean,
    val isEligibleForFreeTrial: Boolean,
    val canAccessClubRecommendation: Boolean,
    val canAccessPlaysLike: Boolean
)
