/*
 * Adapts the manager's movePlayer into a three-argument function value; the player id and both
 * nullable strings pass through unchanged.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

internal class MovePlayerReference(
    private val manager: PlayersSetupManager
) : (PlayerId, String?, String?) -> Unit {
    override fun invoke(pid: PlayerId, from: String?, to: String?) = manager.movePlayer(pid, from, to)
}
