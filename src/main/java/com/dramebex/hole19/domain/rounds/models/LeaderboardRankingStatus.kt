package com.dramebex.hole19.domain.rounds.models

/**
 * Whether a leaderboard ranking is still changing (the round group is being played) or final.
 */
enum class LeaderboardRankingStatus {
    ONGOING,
    FINISHED,
}
