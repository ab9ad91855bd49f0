/*
 * Passes each emitted loading state to setLoading while the activity is at least in the given
 * lifecycle state.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileSettingsActivity.bindLoadingOnStart(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<ProfileSettingsViewModel.LoadingState>
) {
    activity.repeatOnLifecycle(state) {
        // With collectLatest, a newer loading state cancels any unfinished handling of the
        // previous one.
        source.collectLatest { setLoading(it) }
    }
}
