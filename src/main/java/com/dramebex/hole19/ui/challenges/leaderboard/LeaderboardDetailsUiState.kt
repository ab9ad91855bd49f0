/*
 * Models the leaderboard details screen as a closed set of states, so any `when` over this sealed
 * interface must handle all five.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItem
import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface LeaderboardDetailsUiState {
    data object Loading : LeaderboardDetailsUiState
    data object Paging : LeaderboardDetailsUiState
    data object Empty : LeaderboardDetailsUiState
    /**
     * Only this state and Success carry data.
     */
    data class Error(val exception: H19Exception) : LeaderboardDetailsUiState
    data class Success(
        val items: List<ChallengeLeaderboardItem>,
    ) : LeaderboardDetailsUiState
}
