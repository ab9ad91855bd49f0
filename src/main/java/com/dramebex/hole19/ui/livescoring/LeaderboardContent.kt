/*
 * Describes what a leaderboard screen shows: nothing, player and team rows with an optional index
 * to target, or a matchplay scorecard paired with its matchplay ranking.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard

sealed interface LeaderboardContent {
    data object Empty : LeaderboardContent

    /**
     * Every field has a default, so Standard() with no arguments is a valid state with no rows.
     */
    data class Standard(
        val entries: List<LeaderboardEntryUi> = emptyList(),
        val teamEntries: List<TeamLeaderboardEntryUi> = emptyList(),
        val targetEntryIndex: Int? = null,
    ) : LeaderboardContent

    data class Matchplay(
        val scorecard: RoundScorecard,
        val leaderboardRanking: LeaderboardRanking.Matchplay,
    ) : LeaderboardContent
}
