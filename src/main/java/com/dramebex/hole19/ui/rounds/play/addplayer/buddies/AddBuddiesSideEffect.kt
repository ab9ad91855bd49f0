/*
 * One-off events: a no-more-connections signal, or an error carrying whether it is a no-connection
 * case.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies

sealed interface AddBuddiesSideEffect {
    data object NoMoreConnections : AddBuddiesSideEffect

    data class ShowError(val isNoConnection: Boolean) : AddBuddiesSideEffect
}
