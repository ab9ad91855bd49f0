/*
 * Feeds each emitted field state into formErrors while the activity is at least in the given
 * lifecycle state.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileSettingsActivity.bindFormErrorsOnStart(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<ProfileSettingsViewModel.FieldState>
) {
    // Collection stops when the lifecycle drops below the state and starts again each time the
    // state is reached.
    activity.repeatOnLifecycle(state) {
        source.collectLatest { formErrors(it) }
    }
}
