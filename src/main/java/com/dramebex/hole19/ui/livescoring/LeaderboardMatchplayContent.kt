/*
 * Wraps leaderboard content as a composable lambda that draws the matchplay ranking with 15 dp
 * padding.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.rounds.common.ui.MatchplayLeaderboardRanking

/**
 * Compose matchplay leaderboard
 */
class LeaderboardMatchplayContent(private val content: LeaderboardContent) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast throws unless the content is Matchplay, so only pass matchplay content.
        MatchplayLeaderboardRanking(
            (content as LeaderboardContent.Matchplay).leaderboardRanking,
            modifier = Modifier.padding(15.dp)
        )
    }
}
