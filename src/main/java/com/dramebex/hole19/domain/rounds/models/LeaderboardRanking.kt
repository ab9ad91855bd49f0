/*
 * Defines the closed set of leaderboard row shapes: individual general-play standings, a
 * head-to-head matchplay pairing of two teams with score text, and team standings, so callers can
 * match on them exhaustively.
 */
package com.dramebex.hole19.domain.rounds.models

sealed interface LeaderboardRanking {
    data class GeneralPlay(
        val position: Int,
        val rankingStatus: LeaderboardRankingStatus,
        val userName: String,
        val userAvatarUrl: String?
    ) : LeaderboardRanking

    data class Matchplay(
        val teamA: Team,
        val teamB: Team,
        val score: String,
        val isFinal: Boolean,
        val matchResult: MatchResult
    ) : LeaderboardRanking {
        data class Team(
            val name: String,
            val players: List<Player>
        ) {
            data class Player(val fullName: String, val avatarUrl: String? = null)
        }
    }

    /**
     * Separate from Matchplay.Team: a ranked team row whose members are plain name strings and
     * default to an empty list.
     */
    data class Team(
        val position: Int,
        val rankingStatus: LeaderboardRankingStatus,
        val teamName: String,
        val teamMembers: List<String> = emptyList()
    ) : LeaderboardRanking
}
