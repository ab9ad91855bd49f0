/*
 * Stores a new plays-like state in the flyover view model's view state and hides plays-like in
 * multiplayer rounds.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState
import kotlinx.coroutines.flow.update

internal class PlaysLikeStateUpdater(
    private val viewModel: RoundFlyoverViewModel
) {
    
    fun onPlaysLikeChanged(newState: PlaysLikeState, isMultiplayer: Boolean) {
        // MutableStateFlow.update runs the lambda again if another writer changes the state in the
        // meantime.
        viewModel._viewsState.update { currentState ->
            val showPlaysLike = newState.showPlaysLike && !isMultiplayer
            // For example, showPlaysLike true with isMultiplayer true is stored as false; all
            // other fields are kept.
            currentState.copy(playsLikeState = newState.copy(showPlaysLike = showPlaysLike))
        }
    }
}
