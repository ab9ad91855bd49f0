/*
 * Feeds every players-setup state from a flow into bindPlayersSetupState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupPlayersFragment.collectPlayersSetupStates(source: Flow<PlayersSetupState>) {
    // Suspends until the flow ends or is cancelled. A newer state cancels a bind still in
    // progress.
    source.collectLatest { bindPlayersSetupState(it) }
}
