package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics

/**
 * Individual club in the overview.
 *
 * - WithStats: Full ClubStatistics
 * - WithoutStats: Just name
 */
sealed interface ClubOverview {

    /**
     * Club name for display.
     */
    val name: String

    /**
     * Club with full statistics.
     *
     * @param stats Full club statistics data
     */
    data class WithStats(val stats: ClubStatistics) : ClubOverview {
        /**
         * Read from stats on each access, so it always matches stats.name. Equality and hashing
         * use only stats, because name is not a constructor property.
         */
        override val name: String
            get() = stats.name
    }

    /**
     * Club without statistics.
     *
     * @param name Club name for display
     */
    data class WithoutStats(override val name: String) : ClubOverview
}
