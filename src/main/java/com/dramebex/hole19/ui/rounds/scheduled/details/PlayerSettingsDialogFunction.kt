/*
 * Adapts the ViewModel's showPlayerSettingsDialog into a three-argument function value, so code
 * that expects a plain lambda can open the player settings dialog.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

/**
 * Small named function class that stores a ViewModel method and forwards the player data to it.
 *
 * @property viewModel Delegate used when this class is called like a function.
 */
class PlayerSettingsDialogFunction(
    private val viewModel: ScheduledRoundDetailsViewModel,
) : (EditableRoundPlayer, Int, Int) -> Unit {

    override fun invoke(
        player: EditableRoundPlayer,
        formationIndex: Int,
        playerIndex: Int,
    ) {
        // Player, formation index and player index pass on in the same order. No range checks are
        // made here, so the ViewModel decides what indices it accepts.
        viewModel.showPlayerSettingsDialog(player, formationIndex, playerIndex)
    }
}
