/*
 * Renders each OldRoundStrokesGainedUiState from a Flow; collectLatest cancels an unfinished
 * render when a newer state arrives.
 */
package com.dramebex.hole19.ui.rounds.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun RoundSummaryOldActivity.collectRoundStrokesGained(
    source: Flow<OldRoundStrokesGainedUiState>,
) {
    source.collectLatest(this::renderRoundStrokesGained)
}
