/*
 * Replaces the view model's leaderboard state with the given state as a whole, ignoring the
 * previous value.
 */
package com.dramebex.hole19.ui.livescoring

import kotlinx.coroutines.flow.update

private class RequestLeaderboardStateUpdate(
    val model: LeaderboardViewModel
) {
    suspend operator fun invoke(newState: LeaderboardState) = model._leaderboardState.update {
        newState
    }
}
