/*
 * Collects a flow into the round summary screen, but only while the activity is in the given
 * lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindOnCreateSummaryFlow(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<*>,
    roundSummaryActivity: RoundSummaryActivity,
) {
    // Restarts collection each time the state is entered and cancels it on leaving.
    activity.repeatOnLifecycle(state) {
        source.collectSummaryFlow(roundSummaryActivity)
    }
}
