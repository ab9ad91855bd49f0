/*
 * Groups access flags for statistics, filters and handicap comparison with a premium tier into one
 * immutable value.
 */
package com.dramebex.hole19.ui.performance.scoring

import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class PremiumFeatureAccess(
    val hasAccessToStatistics: Boolean,
    val hasAccessToFilters: Boolean,
    val hasAccessToHandicapComparison: Boolean,
    val premiumTier: PremiumTier,
)
