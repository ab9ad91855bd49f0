/*
 * Collects the state flow with collectLatest and renders each emitted state onto the activity.
 */
package com.dramebex.hole19.ui.rounds.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSummaryActivity.collectUiState(source: Flow<RoundSummaryUiState>) {
    source.collectLatest { state ->
        renderUiState(state)
    }
}
