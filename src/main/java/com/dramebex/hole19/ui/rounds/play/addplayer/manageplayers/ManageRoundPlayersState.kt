/*
 * Screen state for managing round players, with loading, refreshing and view-only flags that are
 * all false by default.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ManageRoundPlayersState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val viewOnlyMode: Boolean = false
)
