/*
 * Removes one player from the view model's round by passing the round's local id and the player's
 * local id to multiplayerRoundRepository.detachAndDelete.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal class RemoveFormationCoroutine(
    private val model: ScheduledRoundDetailsViewModel,
    private val player: EditableRoundPlayer,
) {

    suspend operator fun invoke() {
        model.multiplayerRoundRepository.detachAndDelete(
            model.round.localId,
            player.id.localId()!!
        )
    }
}
