package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.uilegacy.premium.PremiumTier

import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Result of club overview computation.
 *
 * @param clubs List of clubs
 * @param hasAccessToClubStatistics Whether user has access to club statistics
 * @param hasAccessToStrokesGained Whether user has access to Strokes Gained
 * @param userPremiumTier Current premium tier
 * @param distanceUnit User's preferred distance unit
 */
data class ClubOverviewResult(
    val clubs: List<ClubOverview>,
    val hasAccessToClubStatistics: Boolean,
    val hasAccessToStrokesGained: Boolean,
    val userPremiumTier: PremiumTier,
    val distanceUnit: DistanceUnit
)
