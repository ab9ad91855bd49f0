/*
 * One-off events from players setup: open a player's settings dialog at a formation and position,
 * publish updated formations, or show an error message.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

import hole19.core.utils.TextResource

sealed interface PlayersSetupSideEffect {
    data class ShowPlayerSettingsDialog(
        val player: EditableRoundPlayer,
        val formationNumber: Int,
        val positionInFormation: Int
    ) : PlayersSetupSideEffect

    data class FormationsUpdate(val formations: List<PlayersSetupState.Formations.Formation>) : PlayersSetupSideEffect

    data class ShowError(val message: TextResource) : PlayersSetupSideEffect
}
