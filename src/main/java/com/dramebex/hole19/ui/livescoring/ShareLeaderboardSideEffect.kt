/*
 * One-off event carrying the URL the UI should share.
 */
package com.dramebex.hole19.ui.livescoring

/** VM side effects */
sealed interface ShareLeaderboardSideEffect {
    data class ShareLeaderboard(val leaderboardUrl: String) : ShareLeaderboardSideEffect
}
