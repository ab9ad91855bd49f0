/*
 * Collects eligibility values only while the activity's lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ProfileSettingsActivity.observeFreeTrialEligibility(
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>
) {
    // repeatOnLifecycle cancels collection when the lifecycle drops below the state, restarts it
    // when the lifecycle returns, and suspends until the lifecycle is destroyed.
    repeatOnLifecycle(minActiveState) { collectFreeTrialEligibility(source) }
}
