/*
 * Pushes each emitted game-mode state's item list into the adapter; collectLatest drops a pending
 * update when a newer state arrives, and collection runs as long as the caller's coroutine.
 */
package com.dramebex.hole19.ui.livescoring

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LeaderboardActivity.bindGameModes(
    source: Flow<GameModeSelectionState>,
    adapter: LeaderboardGameModeAdapter
) {
    source.collectLatest { state ->
        adapter.submitList(state.items)
    }
}
