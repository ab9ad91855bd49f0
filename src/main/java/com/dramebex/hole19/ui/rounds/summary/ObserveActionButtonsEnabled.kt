/*
 * Collects button-enabled flags only while the receiver's lifecycle is at least the given state,
 * restarting collection each time it re-enters that state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ComponentActivity.observeActionButtonsEnabled(
    activity: RoundSummaryOldActivity,
    state: Lifecycle.State,
    source: Flow<Boolean>,
) {
    repeatOnLifecycle(state) {
        activity.collectActionButtonsEnabled(source)
    }
}
