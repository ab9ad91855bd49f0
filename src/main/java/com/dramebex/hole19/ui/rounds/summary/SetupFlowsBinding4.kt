/*
 * Drives the summary activity's loader visibility from a boolean flow, collecting only while the
 * lifecycle is at or above the given state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun setupFlowsBinding4(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<Boolean>,
    summary: RoundSummaryActivity
) {
    activity.repeatOnLifecycle(state) {
        // A value that arrives mid-call cancels the earlier call, so only the newest visibility is
        // applied.
        source.collectLatest(summary::setLoaderVisibility)
    }
}
