/*
 * Adapts a suspend callback that takes an edited player, so that saving it updates the buddy in
 * the view model.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

internal class BuddySaveFunction(private val viewModel: RoundSettingsViewModel) :
    suspend (EditableRoundPlayer) -> Unit {
    override suspend fun invoke(player: EditableRoundPlayer) {
        viewModel.updateBuddy(player)
    }
}
