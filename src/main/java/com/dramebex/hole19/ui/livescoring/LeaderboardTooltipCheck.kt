/*
 * Decides whether the leaderboard tooltip may show: true only for Standard content that has at
 * least one entry.
 */
package com.dramebex.hole19.ui.livescoring

private class LeaderboardTooltipCheck {
    suspend operator fun invoke(leaderboardState: LeaderboardState): Boolean {
        return leaderboardState.content.let { content ->
            when (content) {
                is LeaderboardContent.Standard -> content.entries.isNotEmpty()
                else -> false
            }
        }
    }
}
