/*
 * Forwards one start-round button state to the fragment's handleStartRoundUiState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

internal fun RoundSetupPlayersFragment.collectStartRoundState(state: StartRoundButtonState) {
    handleStartRoundUiState(state)
}
