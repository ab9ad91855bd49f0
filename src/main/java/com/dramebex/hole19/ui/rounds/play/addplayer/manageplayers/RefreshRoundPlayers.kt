/*
 * Reloads the current round's group and rebuilds player state from it and the awaited user
 * account, with isRefreshing set around the work.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

internal suspend fun ManageRoundPlayersViewModel.refreshRoundPlayers() {
    updateState { copy(isRefreshing = true) }
    with(playersSetupManager) {
        val roundId = roundInteractor.roundPreferences.getCurrentRoundId()
        setStateFromRoundGroup(roundRepository.fetchAndUpdateRoundGroup(roundId), userAccountDeferred.await())
    }
    updateState { copy(isRefreshing = false) }
}
