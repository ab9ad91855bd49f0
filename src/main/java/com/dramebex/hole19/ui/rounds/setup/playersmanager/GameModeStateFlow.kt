/*
 * Flow decorator: each collection subscribes to the upstream flow through a
 * GameModeStateCollector, so every emitted state is adjusted for the manager's game mode.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GameModeStateFlow(
    private val upstream: Flow<PlayersSetupState>,
    private val manager: PlayersSetupManager
) : Flow<PlayersSetupState> {
    override suspend fun collect(collector: FlowCollector<PlayersSetupState>) {
        upstream.collect(GameModeStateCollector(collector, manager))
    }
}
