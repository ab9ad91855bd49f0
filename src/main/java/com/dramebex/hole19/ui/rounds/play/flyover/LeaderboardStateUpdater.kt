/*
 * Copies the leaderboard flag into the view state as the leaderboard button's visibility, leaving
 * the other fields unchanged.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.update

internal class LeaderboardStateUpdater(private val model: RoundFlyoverViewModel) {
    suspend operator fun invoke(hasLeaderboard: Boolean) {
        model._viewsState.update { state -> state.copy(isLeaderboardButtonVisible = hasLeaderboard) }
    }
}
