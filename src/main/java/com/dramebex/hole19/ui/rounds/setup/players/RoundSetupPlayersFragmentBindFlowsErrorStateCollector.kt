/*
 * Passes one Boolean from an error flow straight to the layout's showErrorState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout

internal fun PlayersSetupLayout.showErrorStateFromFlow(value: Boolean) {
    showErrorState(value)
}
