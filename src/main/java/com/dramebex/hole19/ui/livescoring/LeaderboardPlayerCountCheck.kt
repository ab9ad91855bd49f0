/*
 * True only when the leaderboard shows standard content holding at least one entry.
 */
package com.dramebex.hole19.ui.livescoring

class LeaderboardPlayerCountCheck {
    suspend fun hasEntries(state: LeaderboardState): Boolean {
        val content = state.content
        return content is LeaderboardContent.Standard && content.entries.isNotEmpty()
    }
}
