/*
 * Refreshes the guest entries in the view model's selected-player state from a list of guest
 * records and leaves every other player kind as it was. A public extension function wraps a
 * private helper class that writes model._newPlayers directly.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import com.dramebex.hole19.domain.rounds.models.GuestPlayer

import kotlinx.coroutines.flow.update

private class GuestPlayerSync(private val model: AddPlayerViewModel) {

    // Replaces each selected guest with its entry from the given list, when the list has one
    fun syncGuests(guestPlayers: List<GuestPlayer>) {
        // update reruns this lambda if the state changes while it runs, so the mapping must stay
        // free of side effects.
        model._newPlayers.update { players ->
            players.copy(players.players.map { newPlayer ->
                when (newPlayer) {
                    is NewPlayer.Guest -> {
                        guestPlayers.firstOrNull { guest -> guest.id == newPlayer.id }
                            ?.let { guestFromApi -> guestFromApi.toGuest(true) }
                            ?: newPlayer
                    }

                    else -> newPlayer
                }
            }, false)
        }
    }

}

/**
 * Each call builds a new helper, which holds nothing but the model.
 */
suspend fun AddPlayerViewModel.syncGuests(guestPlayers: List<GuestPlayer>) =
    GuestPlayerSync(this).syncGuests(guestPlayers)
