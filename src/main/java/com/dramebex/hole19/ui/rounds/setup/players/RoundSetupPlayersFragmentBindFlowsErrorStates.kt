/*
 * Drives the layout's error display from a Boolean flow, one emission at a time.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayersSetupLayout.collectErrorStates(source: Flow<Boolean>) {
    // collectLatest cancels a still-running handler when a newer value arrives, so only the latest
    // flag is shown.
    source.collectLatest { showErrorStateFromFlow(it) }
}
