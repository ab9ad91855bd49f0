/*
 * One leaderboard row; rank is numeric but score stays a String.
 */
package com.dramebex.hole19.domain.challenges.models

data class ChallengeLeaderboardItem(
    val user: ChallengeLeaderboardItemUser,
    val rank: Int,
    val score: String
) {
}
