/*
 * Ties side-effect collection to the given activity's lifecycle, starting it each time the state
 * is reached and cancelling it when the lifecycle drops below.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun RoundSettingsActivity.repeatCreateSideEffects(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<RoundSettingsSideEffect>,
) {
    // Suspends until the activity is destroyed, so it needs its own coroutine.
    activity.repeatOnLifecycle(state) {
        collectCreateSideEffects(source)
    }
}
