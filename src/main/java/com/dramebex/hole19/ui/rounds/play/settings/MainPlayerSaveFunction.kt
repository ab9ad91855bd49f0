/*
 * A suspend callback that saves an edited player by passing it to the view model as the round's
 * main player.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal class MainPlayerSaveFunction(private val viewModel: RoundSettingsViewModel) :
    suspend (EditableRoundPlayer) -> Unit {
    override suspend fun invoke(player: EditableRoundPlayer) {
        viewModel.updateMainPlayer(player)
    }
}
