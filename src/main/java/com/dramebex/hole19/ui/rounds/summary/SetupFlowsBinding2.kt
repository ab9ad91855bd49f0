/*
 * Forwards each value of the source flow to a collector built around the summary activity, but
 * only while the activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun setupFlowsBinding2(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<Any?>,
    summary: RoundSummaryActivity
) {
    activity.repeatOnLifecycle(state) {
        // The collector object is created once per restart of this block, and collectLatest
        // cancels an unfinished call whenever a newer value arrives.
        source.collectLatest(SetupFlowsBinding2Collector(summary)::invoke)
    }
}
