/*
 * Returns true if any player in the state is flagged as main.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

private fun hasMainPlayer(state: PlayersSetupState): Boolean =
    state.players().any {
        it.isMainPlayer
    }
