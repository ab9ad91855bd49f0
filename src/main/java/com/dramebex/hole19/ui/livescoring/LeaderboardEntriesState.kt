/*
 * Immutable UI state for leaderboard entries; loading, error and success flags derive from it.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.exceptions.H19Exception

data class LeaderboardEntriesState(
    val entries: List<LeaderboardEntryUi> = listOf(),
    val targetEntryIndex: Int? = null,
    val roundGroupName: String? = null,
    val isLoading: Boolean = true,
    val exception: H19Exception? = null,
) {
    val isError: Boolean
        get() = exception != null
    /**
     * Default state gives false here and for isError, since isLoading starts true.
     */
    val isSuccess: Boolean
        get() = exception == null && !isLoading
}
