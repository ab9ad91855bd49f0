/*
 * The states of the leaderboard section: loading, empty, error, or a loaded leaderboard together
 * with a flag for the view-all control.
 */
package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboard

sealed interface LeaderboardUiState {
    data class Success(val leaderboard: ChallengeLeaderboard, val isViewAllVisible: Boolean) :
        LeaderboardUiState

    data object Loading : LeaderboardUiState
    data object Empty : LeaderboardUiState
    data object Error : LeaderboardUiState
}
