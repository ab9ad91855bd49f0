/*
 * Defines the one-shot events that the round-setup players screen emits for its view to handle:
 * error dialogs or toasts, tooltips, starting a round by local id, and opening a player's
 * settings.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.domain.exceptions.H19Exception
import hole19.core.utils.TextResource

sealed interface RoundSetupPlayersSideEffect {
    data class ShowErrorDialog(val error: H19Exception) : RoundSetupPlayersSideEffect
    data class ShowErrorToast(val message: TextResource) : RoundSetupPlayersSideEffect
    data class ShowTooltip(val key: String) : RoundSetupPlayersSideEffect
    data class StartRound(val localRoundId: Long) : RoundSetupPlayersSideEffect
    /**
     * Carries the player along with its formation number and its position in that formation.
     */
    data class ShowPlayerSettingsDialog(
        val player: EditableRoundPlayer,
        val formationNumber: Int,
        val positionInFormation: Int
    ) : RoundSetupPlayersSideEffect
}
