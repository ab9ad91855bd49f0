/*
 * Turns player-setup side effects into details actions: error messages become error toasts,
 * formation changes are saved to the local user round and then synced, and dialog requests are
 * ignored.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupSideEffect

internal class PlayersManagerSideEffectHandler(
    private val model: RoundDetailsViewModel,
) {

    suspend fun handle(sideEffect: PlayersSetupSideEffect) {
        when (sideEffect) {
            is PlayersSetupSideEffect.ShowError -> {
                model.emitSideEffect(RoundDetailsSideEffect.ShowErrorToast(sideEffect.message))
            }

            is PlayersSetupSideEffect.FormationsUpdate -> {
                val localRound = model.requireLocalRoundGroup().userRound
                // Formations are stored before syncRound so the sync sees the updated round; both
                // calls use the same localId.
                model.updateRoundFormations(localRound.localId, sideEffect.formations)
                model.roundRepository.syncRound(localRound.localId)
            }

            is PlayersSetupSideEffect.ShowPlayerSettingsDialog -> {}
        }
    }
}
