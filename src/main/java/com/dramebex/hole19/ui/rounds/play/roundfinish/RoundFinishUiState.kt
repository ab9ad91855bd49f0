/*
 * Immutable state with a loading flag and three nullable sections, whose defaults make
 * RoundFinishUiState() mean not loading with nothing shown.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish

import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import com.dramebex.hole19.ui.rounds.play.widgets.LeaderboardUi
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

data class RoundFinishUiState(
        val isLoading: Boolean = false,
        val roundHighlights: RoundHighlights? = null,
        val scorecardData: RoundSummaryScorecardData? = null,
        val leaderboardUi: LeaderboardUi? = null
)
