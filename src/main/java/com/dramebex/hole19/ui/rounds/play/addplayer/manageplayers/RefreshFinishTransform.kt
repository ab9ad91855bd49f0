/*
 * State transform that delegates to RefreshStateUpdater.finishRefresh, usable as a state-to-state
 * function.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

class RefreshFinishTransform : (ManageRoundPlayersState) -> ManageRoundPlayersState {
    override fun invoke(state: ManageRoundPlayersState): ManageRoundPlayersState =
        RefreshStateUpdater.finishRefresh(state)
}
