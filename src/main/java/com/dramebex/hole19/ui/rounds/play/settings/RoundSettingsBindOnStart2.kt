/*
 * Closes the settings screen on each emitted state, except that a dirty success state shows the
 * unsaved-changes dialog instead.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindOnStart2(activity: ComponentActivity, state: Lifecycle.State, source: Flow<State>, self: RoundSettingsActivity) {
    // Collection starts each time the lifecycle reaches the given state and is cancelled when the
    // lifecycle drops below it.
    activity.repeatOnLifecycle(state) { source.collectLatest { s ->
        when (s) {
            is State.Success -> {
                if (s.isDirty) { self.showUnsavedChangesDialog() } else { self.finish() }
            }

            is State.Error -> {
                self.finish()
            }
        }
    } }
}
