/*
 * Applies an edited player to the round and to the players setup manager, then syncs the round.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal suspend fun ScheduledRoundDetailsViewModel.updatePlayerAndSync(player: EditableRoundPlayer) {
    if (!player.isMainPlayer) updatePlayerLocally(localId = round.localId, player = player)
    else round = updateMainPlayer(player = player)
    playersSetupManager.updatePlayer(player)
    roundRepository.syncRound(round.localId)
}
