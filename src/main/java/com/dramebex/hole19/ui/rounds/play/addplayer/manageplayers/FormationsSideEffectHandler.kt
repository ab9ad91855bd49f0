package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupSideEffect
import java.util.concurrent.CancellationException

/**
 * Handles side effects from the players setup for the given round group.
 * It updates the round formations or emits model-level side effects.
 */
internal class FormationsSideEffectHandler(
    private val model: ManageRoundPlayersViewModel,
    private val roundGroup: RoundGroup
) {
    /**
     * Only FormationsUpdate touches the round; ShowError becomes a toast, and the settings dialog
     * effect is ignored.
     */
    suspend operator fun invoke(effect: PlayersSetupSideEffect) {
        when (effect) {
            is PlayersSetupSideEffect.ShowPlayerSettingsDialog -> {
                // Nothing to do for this effect here
            }

            is PlayersSetupSideEffect.ShowError -> {
                model.emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(effect.message))
            }

            is PlayersSetupSideEffect.FormationsUpdate -> {
                // runCatching also catches coroutine cancellation, so cancellation has to be
                // rethrown below rather than shown.
                runCatching {
                    // The change is built inside runCatching, so failures while building it also
                    // end as a toast.
                    model.updateRoundFromUserInputUseCase(
                        localRoundId = roundGroup.userRound.localId,
                        change = model.buildFormationChange(roundGroup.userRound.localId, effect.formations)
                    )
                }.onFailure { error ->
                    // Cancellation is propagated instead of being shown as an error
                    if (error is CancellationException) throw error
                    // Any other failure only shows a toast; the update is not retried or rethrown.
                    model.emitSideEffect(ManageRoundPlayersSideEffect.ShowErrorToast(error.displayMessage()))
                }
            }
        }
    }
}
