/*
 * A state reducer that ignores its input and always returns the captured state.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

private class ReturnStateLambda(private val state: PlayersSetupState) : (PlayersSetupState) -> PlayersSetupState {
    override fun invoke(p1: PlayersSetupState): PlayersSetupState = state
}
