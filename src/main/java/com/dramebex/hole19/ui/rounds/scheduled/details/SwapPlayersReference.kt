/*
 * Exposes the manager's swapPlayers as a two-argument function value, forwarding both player ids
 * in the order received.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

internal class SwapPlayersReference(
    private val manager: PlayersSetupManager
) : (PlayerId, PlayerId) -> Unit {
    override fun invoke(p1: PlayerId, p2: PlayerId) = manager.swapPlayers(p1, p2)
}
