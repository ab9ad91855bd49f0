/*
 * Immutable UI state with two visibility flags defaulting to false and an optional user name and
 * avatar URL.
 */
package com.dramebex.hole19.ui.rounds.play.input

data class ScoreInputViewsState(
    val showDiffScoring: Boolean = false,
    val showLeaderboardButton: Boolean = false,
    val userInfo: UserInfo? = null
) {

    data class UserInfo(
        val fullName: String,
        val avatarUrl: String?
    )
}
