package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.exceptions.H19Exception

/**
 * UI state of the Leaderboard screen.
 *
 * [content] holds the leaderboard data and defaults to [LeaderboardContent.Empty].
 *
 * [roundGroupName] is the name of the round group, or `null` when not known.
 *
 * [isLoading] starts as `true`.
 *
 * [exception] carries the error, or `null` when no error has occurred.
 */
data class LeaderboardState(
    val content: LeaderboardContent = LeaderboardContent.Empty,
    val roundGroupName: String? = null,
    val isLoading: Boolean = true,
    val exception: H19Exception? = null,
) {
    /**
     * Ignores isLoading, so error and loading can both be true.
     */
    val isError: Boolean get() = exception != null

    /**
     * With the defaults, neither isError nor isSuccess holds.
     */
    val isSuccess: Boolean get() = exception == null && !isLoading
}
