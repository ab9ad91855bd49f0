/*
 * Holds one leaderboard row: a user with their rank and score.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

data class LeaderboardItemViewModel(
    val user: LeaderboardItemUserUiModel,
    val rank: Int,
    val score: Int
)
