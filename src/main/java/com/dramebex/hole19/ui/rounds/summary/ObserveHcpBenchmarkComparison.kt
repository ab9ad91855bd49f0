/*
 * Ties collection of HcpBenchmarkComparisonUiState values to the lifecycle of the receiver, not of
 * the activity parameter, which only receives the rendered states.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import kotlinx.coroutines.flow.Flow

suspend fun ComponentActivity.observeHcpBenchmarkComparison(
    activity: RoundSummaryOldActivity,
    state: Lifecycle.State,
    source: Flow<HcpBenchmarkComparisonUiState>,
) {
    // Starts collecting on reaching state, cancels when the lifecycle falls below it, and suspends
    // until the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        activity.collectHcpBenchmarkComparison(source)
    }
}
