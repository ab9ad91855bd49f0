/*
 * Function object that applies RefreshStateUpdater.startRefresh to a state, for use as a
 * transform.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

class RefreshStartTransform : (ManageRoundPlayersState) -> ManageRoundPlayersState {
    override fun invoke(state: ManageRoundPlayersState): ManageRoundPlayersState =
        RefreshStateUpdater.startRefresh(state)
}
