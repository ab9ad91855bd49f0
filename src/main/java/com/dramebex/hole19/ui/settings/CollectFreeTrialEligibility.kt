/*
 * Feeds each eligibility value from the flow into updateFreeTrialEligibility.
 */
package com.dramebex.hole19.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun ProfileSettingsActivity.collectFreeTrialEligibility(source: Flow<Boolean>) {
        // Suspends until the flow completes or this coroutine is cancelled.
        source.collectLatest {
            updateFreeTrialEligibility(it)
        }
}
