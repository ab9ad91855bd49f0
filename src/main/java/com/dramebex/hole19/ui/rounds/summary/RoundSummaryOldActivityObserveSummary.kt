/*
 * Collects round summary states only while the owner is at least in the given lifecycle state,
 * cancelling collection below it and restarting from a fresh collection each time the state is
 * reached again.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun RoundSummaryOldActivity.observeRoundSummary(
    owner: ComponentActivity,
    minActiveState: Lifecycle.State,
    source: Flow<RoundSummaryUiState>,
) {
    owner.repeatOnLifecycle(minActiveState) {
        collectRoundSummary(source)
    }
}
