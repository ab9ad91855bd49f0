/*
 * Renders profile UI states only while the activity's lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun ProfileSettingsActivity.observeProfileUi(
    minActiveState: Lifecycle.State,
    source: Flow<ProfileSettingsUi>
) {
    // Collection is cancelled below the state, restarted from a fresh collect on return, and ends
    // with the lifecycle's destruction.
    repeatOnLifecycle(minActiveState) { collectProfileUi(source) }
}
