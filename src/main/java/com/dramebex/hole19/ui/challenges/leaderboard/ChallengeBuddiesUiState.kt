/*
 * Lists the states a buddies leaderboard screen can show: full-screen or footer loading, empty,
 * error, end of pagination, or a loaded list of items.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItem
import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengeBuddiesUiState{
    data object Loading: ChallengeBuddiesUiState
    data class Error(val exception: H19Exception): ChallengeBuddiesUiState
    data object Empty: ChallengeBuddiesUiState
    data object EndOfPagination: ChallengeBuddiesUiState
    data object FooterLoading: ChallengeBuddiesUiState
    /**
     * Success is a plain class rather than a data class, so two instances holding equal lists do
     * not compare as equal.
     */
    class Success(val items: List<ChallengeLeaderboardItem>): ChallengeBuddiesUiState
}
