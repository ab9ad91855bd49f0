/*
 * Passes each profile value, null included, to the summary activity's Otto bubble setup while the
 * activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ottoProfileRepeatOnLifecycle(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<OttoUserProfileUi?>,
    summary: RoundSummaryOldActivity
) {
    // Returns only once the activity's lifecycle is destroyed.
    activity.repeatOnLifecycle(state) {
        source.collectLatest { ui: OttoUserProfileUi? ->
            summary.setupOttoBubbleView(ui)
        }
    }
}
