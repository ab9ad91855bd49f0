/*
 * Runs state collection only while the owner is at least minActiveState, cancelling it below that
 * state and restarting it on return.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun RoundSummaryActivity.observeUiStateOnLifecycle(
    lifecycleOwner: ComponentActivity,
    minActiveState: Lifecycle.State,
    source: Flow<RoundSummaryUiState>,
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectUiState(source)
    }
}
