/*
 * State for adding buddies: either still loading, or loaded with the buddy players to show.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies

import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer

sealed interface AddBuddiesViewState {
    data object Loading : AddBuddiesViewState
    data class Success(
        val players: List<NewPlayer.Buddy>
    ) : AddBuddiesViewState
}
