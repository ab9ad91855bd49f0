/*
 * Turns the manager's swapPlayers into a two-argument function value, so a view can ask for two
 * players to trade places.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

/**
 * Small named function class that sends a swap action to the shared setup manager.
 *
 * @property manager Manager used when this class is called like a function.
 */
class SwapPlayersFunction(
    private val manager: PlayersSetupManager,
) : (PlayerId, PlayerId) -> Unit {

    override fun invoke(
        firstPlayerId: PlayerId,
        secondPlayerId: PlayerId,
    ) {
        // The ids keep their order. Passing the same id twice is not filtered out here and is left
        // to the manager.
        manager.swapPlayers(firstPlayerId, secondPlayerId)
    }
}
