/*
 * Leaderboard events: navigate to a local round's side game, or show a tooltip by key.
 */
package com.dramebex.hole19.ui.livescoring

sealed interface LeaderboardSideEffect {
    data class NavigateToSideGame(val localRoundId: Long) : LeaderboardSideEffect
    data class ShowTooltip(val key: String) : LeaderboardSideEffect
}
