package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

/**
 * The state changes around a pull-to-refresh of the round's players.
 */
object RefreshStateUpdater {

    fun startRefresh(state: ManageRoundPlayersState): ManageRoundPlayersState = state.copy(isRefreshing = true)

    fun finishRefresh(state: ManageRoundPlayersState): ManageRoundPlayersState = state.copy(isRefreshing = false)
}
