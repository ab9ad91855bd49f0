/*
 * Wraps a downstream collector and rewrites each players-setup state using the manager's game mode
 * before forwarding it. Formations states get their formations recalculated for team shared play
 * or matchplay team individual play. Match-play states get foursome handicaps and add-player
 * button state recomputed from their players. Every other state is forwarded unchanged.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

import kotlinx.coroutines.flow.FlowCollector

internal class GameModeStateCollector(
    private val downstream: FlowCollector<PlayersSetupState>,
    private val manager: PlayersSetupManager
) : FlowCollector<PlayersSetupState> {
    override suspend fun emit(value: PlayersSetupState) {
        // Branches are tried in order, so a Formations state whose game mode matches neither team
        // check falls through to else and is emitted as is.
        val newValue = when {
            value is PlayersSetupState.Formations && manager.gameMode.isTeamBasedSharedPlay ->
                value.copy(
                    formations = value.formations.map { it.calculatePlayingHandicap(manager.gameMode) }
                )
            value is PlayersSetupState.Formations && manager.gameMode.isMatchplayTeamBasedIndividualPlay -> value.copy(
                formations = value.formations.map { it.calculatePlayersMatchplayHandicap() }
            )
            value is PlayersSetupState.MatchPlay -> value.copy(
                foursomeTeamHandicaps = PlayersSetupState.MatchPlay.calculateFoursomeHandicaps(value.players, manager.gameMode),
                addPlayerButtonsState = manager.getAddPlayerButtonsState(value.players)
            )
            else -> value
        }
        downstream.emit(newValue)
    }
}
