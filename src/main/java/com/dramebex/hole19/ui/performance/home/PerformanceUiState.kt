package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.GameBreakdownCell
import com.dramebex.hole19.ui.performance.home.models.HandicapOverviewCell
import com.dramebex.hole19.ui.performance.home.models.RoundBreakdownUi
import com.dramebex.hole19.ui.performance.home.models.RoundsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.ScoringOverviewCell
import com.dramebex.hole19.ui.performance.home.models.StrokesGainedCell
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState

/**
 * UI state for the Performance home stats cells.
 */
data class PerformanceUiState(
    val roundsOverview: RoundsOverviewCell? = null,

    val roundBreakdown: RoundBreakdownUi? = null,
    val handicapOverview: HandicapOverviewCell = HandicapOverviewCell(),
    val scoringOverview: ScoringOverviewCell = ScoringOverviewCell(),

    val gameBreakdown: StatsCellState<GameBreakdownCell> = StatsCellState.FullData(GameBreakdownCell()),

    val strokesGained: StatsCellState<StrokesGainedCell>? = null,

    val clubsOverview: StatsCellState<ClubsOverviewCell> = StatsCellState.FullData(ClubsOverviewCell()),
    val isLoading: Boolean = true,

    val performanceInsightsState: PerformanceInsightsState? = null,

    val showPlanTourCard: Boolean = false,
)
