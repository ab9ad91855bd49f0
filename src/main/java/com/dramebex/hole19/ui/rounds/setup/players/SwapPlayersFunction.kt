/*
 * Exposes PlayersSetupManager.swapPlayers as a plain two-argument function, so callers can swap
 * two players without holding the manager.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

internal class SwapPlayersFunction(private val manager: PlayersSetupManager) :
    (PlayerId, PlayerId) -> Unit {
    override fun invoke(playerId1: PlayerId, playerId2: PlayerId) {
        manager.swapPlayers(playerId1, playerId2)
    }
}
