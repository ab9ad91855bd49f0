/*
 * Translates players-setup side effects into scheduled round detail actions: errors become error
 * toasts, and settings-dialog requests are ignored here.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupSideEffect

internal suspend fun ScheduledRoundDetailsViewModel.handlePlayersSetupSideEffect(effect: PlayersSetupSideEffect) {
    when (effect) {
        is PlayersSetupSideEffect.ShowError -> emitSideEffect(
            ScheduledRoundDetailsSideEffect.ShowErrorToast(effect.message),
        )
        is PlayersSetupSideEffect.ShowPlayerSettingsDialog -> Unit
        is PlayersSetupSideEffect.FormationsUpdate -> {
            // Formation changes are written locally first, and the round returned by that write is
            // what gets passed to the remote sync.
            val updatedRound = updateRoundLocally(
                localId = round.localId,
                updatedFormations = effect.formations,
            )
            syncRoundRemotelyUseCase(updatedRound)
        }
    }
}
