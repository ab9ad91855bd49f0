package com.dramebex.hole19.domain.rounds.models

/**
 * How a leaderboard ranking is shown: the default presentation, or with the rank always visible.
 */
enum class LeaderboardRankingDisplayMode {
    DEFAULT,
    ALWAYS_SHOW_RANK,
}
