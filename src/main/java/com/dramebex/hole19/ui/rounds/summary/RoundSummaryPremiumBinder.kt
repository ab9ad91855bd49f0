/*
 * Collects a boolean free-trial eligibility flow while the owner is at least in the given
 * lifecycle state, and pushes each value to both premium banners of the activity.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes free trial eligibility and updates the premium banners of RoundSummaryOldActivity.
 */
internal class RoundSummaryPremiumBinder(
    private val owner: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Boolean>,
    private val activity: RoundSummaryOldActivity
) {
    suspend fun bind() {
        // repeatOnLifecycle starts collecting each time the owner reaches minActiveState and
        // cancels collection when the owner drops below it, so banners are not updated while the
        // owner is below that state; bind only returns once the owner is destroyed.
        owner.repeatOnLifecycle(minActiveState) {
            source.collectLatest { isFreeTrialEligible ->
                activity.premiumContainer.hcpRoundPremiumBanner.setUpFreeTrialEligibility(isFreeTrialEligible)
                // Both banners get the same value, so they always show the same eligibility.
                activity.premiumContainer.shotTrackerPremiumBanner.setUpFreeTrialEligibility(isFreeTrialEligible)
            }
        }
    }
}
