/*
 * Passes each round details state from the flow to updateUiState, suspending until the flow ends.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundDetailsFragment.collectUiState(flow: Flow<RoundDetailsState>) {
    flow.collectLatest { state -> updateUiState(state) }
}
