/*
 * Keeps the view model's single-player flag equal to the inverse of the multiplayer flag it
 * receives.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.update

internal class SinglePlayerStateUpdater(
    private val viewModel: RoundFlyoverViewModel
) {
    
    fun onMultiplayerChanged(isMultiplayer: Boolean) {
        // The copy changes only isSinglePlayer and keeps every other view-state field.
        viewModel._viewsState.update { currentState ->
            currentState.copy(isSinglePlayer = !isMultiplayer)
        }
    }
}
