/*
 * Starts loading performance insights only when the server feature is enabled, tracks the intro
 * event for users who have not seen the actionable dialog, and launches the premium-tier flow with
 * insightsCollector applied to each emission.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.features.Feature
import kotlinx.coroutines.flow.onEach

private suspend inline fun PerformanceViewModel.runFetchPerformanceInsights() {
    if (!isServerFeatureAvailableUseCase(Feature.ENABLE_PERFORMANCE_INSIGHTS)) return

    val hasSeenActionableDialog = userGeneralPreferences.hasSeenActionableInsightDialog()

    val insightsFlow = getPerformanceInsightsUseCase(false)

    // The flag is read once, before launching, and the same value is passed to insightsCollector.
    if (!hasSeenActionableDialog) {
        analyticsTracker.track(AnalyticsEvent.PerformanceInsightIntroShown)
    }

    val premiumFlow = userAccountRepository
        .observeBy { account ->
            account.premiumTier.isIntelligence()
        }

    launch(
        premiumFlow
            .onEach(
                insightsCollector(
                    insightsFlow,
                    hasSeenActionableDialog
                )
            )
    )
}
