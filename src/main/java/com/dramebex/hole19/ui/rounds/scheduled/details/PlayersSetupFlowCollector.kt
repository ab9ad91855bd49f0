/*
 * Collects setup states from a flow and binds each one to a layout through
 * PlayersSetupStateBinder, with no lifecycle awareness.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Small collector that listens to a shared `PlayersSetupState` flow and forwards every emission
 * to the shared layout.
 *
 * @property source Flow of setup states to collect.
 * @property layout Layout used to render each incoming state.
 */
class PlayersSetupFlowCollector(
    private val source: Flow<PlayersSetupState>,
    private val layout: PlayersSetupLayout,
) {

    suspend fun collect() {
        // One binder serves the whole collection, because it holds only the layout.
        val stateBinder = PlayersSetupStateBinder(layout = layout)
        // When a newer state arrives, collectLatest drops work for an older one, so only the
        // newest state is certain to be bound. The call suspends until the flow completes or the
        // coroutine is cancelled.
        source.collectLatest(stateBinder::bind)
    }
}
