/*
 * Keeps the gross and net leaderboard rows as two separate lists.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

data class LeaderboardsUiModel(
    val gross: List<LeaderboardItemViewModel>,
    val net: List<LeaderboardItemViewModel>
)
