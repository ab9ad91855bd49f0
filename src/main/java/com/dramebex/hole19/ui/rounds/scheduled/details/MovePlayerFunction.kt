/*
 * Turns the manager's movePlayer into a two-argument function value, so a view can request a
 * player move without holding the manager itself.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

/**
 * Small named function class that forwards a move request to the players setup manager.
 *
 * @property manager Manager used when this class is called like a function.
 */
class MovePlayerFunction(
    private val manager: PlayersSetupManager,
) : (PlayerId, String?) -> Unit {

    override fun invoke(
        playerId: PlayerId,
        formationId: String?,
    ) {
        // A null formationId is passed straight through. What a null target means is decided by
        // the manager, not here.
        manager.movePlayer(playerId, formationId, targetTeamId = null)
    }
}
