/*
 * Routes email verification states from a flow to changeVerificationEmailStatus, collecting only
 * while the activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileSettingsActivity.bindVerificationOnStart(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: kotlinx.coroutines.flow.Flow<ProfileSettingsViewModel.EmailVerificationState>
) {
    // Suspends the caller until the lifecycle is destroyed or the calling coroutine is cancelled.
    activity.repeatOnLifecycle(state) {
        source.collectLatest { changeVerificationEmailStatus(it) }
    }
}
