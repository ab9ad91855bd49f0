/*
 * Describes what the game breakdown may show: statistics, filters, handicap comparison and the
 * premium tier, which toStatsCellState reads.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class GameBreakdownPermissions(
    val hasAccessToStatistics: Boolean,
    val hasAccessToFilters: Boolean,
    val hasAccessToHandicapComparison: Boolean,
    val premiumTier: PremiumTier
) {
    companion object {
        /**
         * Turns on every flag with the Intelligence tier, so toStatsCellState returns FullData
         * whenever showData is true.
         */
        val fullAccess = GameBreakdownPermissions(
            hasAccessToStatistics = true,
            hasAccessToFilters = true,
            hasAccessToHandicapComparison = true,
            premiumTier = PremiumTier.Intelligence
        )
    }
}
