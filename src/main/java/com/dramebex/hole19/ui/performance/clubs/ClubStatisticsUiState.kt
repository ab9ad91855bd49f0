/*
 * Screen state for the clubs screen: the overview cell is always present, the all-clubs statistics
 * stay null until set, and isLoading starts as true.
 */
package com.dramebex.hole19.ui.performance.clubs

import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

data class ClubStatisticsUiState(
    val clubsOverviewState: StatsCellState<ClubsOverviewCell>,
    val clubStatisticsState: StatsCellState<ClubStatisticsOverall>? = null,
    val isLoading: Boolean = true
)
