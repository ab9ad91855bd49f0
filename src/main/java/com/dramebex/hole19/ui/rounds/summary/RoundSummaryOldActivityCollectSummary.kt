/*
 * Collects round summary states, cancelling any unfinished render as soon as a newer state
 * arrives.
 */
package com.dramebex.hole19.ui.rounds.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSummaryOldActivity.collectRoundSummary(source: Flow<RoundSummaryUiState>) {
    source.collectLatest(::renderRoundSummaryState)
}
