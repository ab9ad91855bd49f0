/*
 * Binds one players-setup state to the layout, paired with the view model's current game mode.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState

internal fun RoundSetupPlayersFragment.bindPlayersSetupState(state: PlayersSetupState) {
    binding.playersSetup.bind(state, viewModel.gameMode)
}
