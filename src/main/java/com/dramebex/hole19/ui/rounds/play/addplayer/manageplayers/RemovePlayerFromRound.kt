/*
 * Deletes a player through the multiplayer repository, drops it from the setup manager, then saves
 * the remaining formations to the round, with isLoading set throughout.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal suspend fun ManageRoundPlayersViewModel.removePlayerFromRound(player: EditableRoundPlayer) {
    // Only players with a local id can be removed; others throw here before any state changes.
    val playerId = player.id.localId()
        ?: throw IllegalArgumentException("Attempting to delete a H19User from a round")

    updateState { copy(isLoading = true) }

    val roundId = roundInteractor.roundPreferences.getCurrentRoundId()
    multiplayerRoundRepository.detachAndDelete(roundId, playerId)

    playersSetupManager.removePlayer(player)

    val playerFormations = playersSetupManager.getPlayerFormations()
    updateRoundLocally(roundId, playerFormations)

    updateState { copy(isLoading = false) }
}
