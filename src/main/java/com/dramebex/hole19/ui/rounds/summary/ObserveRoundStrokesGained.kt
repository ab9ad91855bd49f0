/*
 * Runs strokes-gained collection while the receiver's lifecycle is at least state, cancelling it
 * below that and relaunching it from the start on return.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ComponentActivity.observeRoundStrokesGained(
    activity: RoundSummaryOldActivity,
    state: Lifecycle.State,
    source: Flow<OldRoundStrokesGainedUiState>,
) {
    repeatOnLifecycle(state) {
        activity.collectRoundStrokesGained(source)
    }
}
