/*
 * Routes each club statistics state to the fragment: full statistics with their filter, or club
 * names with the lock flag and filter.
 */
package com.dramebex.hole19.ui.home.performance

internal fun handleClubStatisticsState(fragment: PerformanceFragment, state: ClubStatisticsState) =
    when (state) {
        is ClubStatisticsState.ClubStatistics -> fragment.setClubStatistics(state.statistics, state.filter)
        is ClubStatisticsState.ClubNames -> fragment.displayClubNames(state.clubNames, state.isLocked, state.filter)
    }
