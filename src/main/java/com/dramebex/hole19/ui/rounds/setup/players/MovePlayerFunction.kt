/*
 * Exposes PlayersSetupManager.movePlayer as a plain three-argument function, passing the player id
 * and both nullable team ids through unchanged.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

internal class MovePlayerFunction(private val manager: PlayersSetupManager) :
    (PlayerId, String?, String?) -> Unit {
    override fun invoke(playerId: PlayerId, fromTeamForeignId: String?, toTeamForeignId: String?) {
        manager.movePlayer(playerId, fromTeamForeignId, toTeamForeignId)
    }
}
