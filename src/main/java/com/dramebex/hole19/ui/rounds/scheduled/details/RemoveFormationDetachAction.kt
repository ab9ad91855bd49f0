/*
 * Removes one player from a local round through the view model's multiplayer repository,
 * suspending until detachAndDelete returns.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal class RemoveFormationDetachAction(
    private val model: RoundDetailsViewModel,
    private val localRoundId: Long,
    private val player: EditableRoundPlayer
) {
    suspend operator fun invoke() {
        model.multiplayerRoundRepository.detachAndDelete(
            localRoundId,
            player.id.localId()!!
        )
    }
}
