/*
 * Two shapes of club statistics output, each paired with a StatisticsFilter: full per-club
 * statistics, or only club names with an isLocked flag.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel

sealed class ClubStatisticsState {
    data class ClubStatistics(
        val statistics: List<ClubStatisticsViewModel>,
        val filter: StatisticsFilter,
    ) : ClubStatisticsState()

    data class ClubNames(
        val clubNames: List<String>,
        val isLocked: Boolean,
        val filter: StatisticsFilter,
    ) : ClubStatisticsState()
}
