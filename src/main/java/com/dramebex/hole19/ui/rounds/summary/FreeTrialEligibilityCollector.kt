/*
 * Sends each free-trial eligibility value to both hcpRoundPremiumBanner and
 * shotTrackerPremiumBanner, so the two banners always show the same value.
 */
package com.dramebex.hole19.ui.rounds.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class FreeTrialEligibilityCollector(
    private val source: Flow<Boolean>,
    private val roundActivity: RoundSummaryActivity,
) {
    suspend fun collect() {
        // Not tied to the lifecycle, so collection runs as long as the calling scope does.
        source.collectLatest { isEligible ->
            roundActivity.premiumContainer.hcpRoundPremiumBanner.setUpFreeTrialEligibility(isEligible)
            roundActivity.premiumContainer.shotTrackerPremiumBanner.setUpFreeTrialEligibility(isEligible)
        }
    }
}
