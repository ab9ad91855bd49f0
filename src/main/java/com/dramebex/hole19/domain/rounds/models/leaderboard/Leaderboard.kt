/*
 * Models three leaderboard shapes as a sealed interface, so a `when` over a Leaderboard can cover
 * every case without an else branch.
 */
package com.dramebex.hole19.domain.rounds.models.leaderboard

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard

sealed interface Leaderboard {

    data class Individual(
        val entries: List<LeaderboardEntry>,
        val scoringMode: ScoringMode,
    ) : Leaderboard

    /**
     * Carries per-player entries alongside team entries, both under one scoring mode.
     */
    data class Team(
        val entries: List<LeaderboardEntry>,
        val teamEntries: List<TeamLeaderboardEntry>,
        val scoringMode: ScoringMode,
    ) : Leaderboard

    /**
     * Holds no entry lists or scoring mode; it pairs the round scorecard with a matchplay ranking
     * instead.
     */
    data class Matchplay(
        val scorecard: RoundScorecard,
        val leaderboardRanking: LeaderboardRanking.Matchplay,
    ) : Leaderboard
}
