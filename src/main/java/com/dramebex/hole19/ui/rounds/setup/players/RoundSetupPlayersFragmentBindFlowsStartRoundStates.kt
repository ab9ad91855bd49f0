/*
 * Routes each start-round button state from a flow to collectStartRoundState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSetupPlayersFragment.collectStartRoundStates(source: Flow<StartRoundButtonState>) {
    // collectLatest drops unfinished handling of an older state once a newer one is emitted.
    source.collectLatest { collectStartRoundState(it) }
}
