/*
 * Pairs a joinable challenge header with a list of leaderboard users.
 */
package com.dramebex.hole19.domain.challenges.models

data class FeaturedChallenge(
    val joinableChallenge: JoinableChallengeHeader,
    val buddies: List<ChallengeLeaderboardItemUser>,
)
