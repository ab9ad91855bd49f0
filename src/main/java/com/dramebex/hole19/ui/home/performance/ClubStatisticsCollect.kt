/*
 * Forwards each club statistics state to the handler; collectLatest cancels unfinished handling
 * when a newer state arrives.
 */
package com.dramebex.hole19.ui.home.performance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectClubStatistics(fragment: PerformanceFragment, source: Flow<ClubStatisticsState>) {
    source.collectLatest { state -> handleClubStatisticsState(fragment, state) }
}
