/*
 * Holds a round's group, course and leaderboard link; only the course name is required.
 */
package com.dramebex.hole19.ui.livescoring

data class LeaderboardRoundState(
    val groupName: String?,
    val courseName: String,
    val coursePathName: String?,
    val leaderboardUrl: String?
)
