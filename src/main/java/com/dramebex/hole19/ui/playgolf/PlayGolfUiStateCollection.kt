package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the play golf UI state and forwards each latest value to the fragment.
 */
class PlayGolfUiStateCollection(
    private val source: Flow<PlayGolfUiState>,
    private val fragment: PlayGolfFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer state cancels a still-running handlePlayGolfUiState call, so only the latest
        // state completes.
        source.collectLatest { state ->
            fragment.handlePlayGolfUiState(state)
        }
    }
}
