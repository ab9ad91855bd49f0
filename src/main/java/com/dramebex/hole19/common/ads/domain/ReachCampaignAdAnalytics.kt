/*
 * Turns ad lifecycle moments for an AdSlot into analytics events sent through the injected
 * AnalyticsTracker. Each report method tracks at most one event, built from the slot's placement
 * and its section mapped to analytics form; only impressions also carry a format.
 */
package com.dramebex.hole19.common.ads.domain

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.analytics.mappers.toAnalyticsFormat
import com.dramebex.hole19.common.ads.AdError
import com.dramebex.hole19.common.ads.AdSlot
import javax.inject.Inject

class ReachCampaignAdAnalytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * The format is derived from the section's size, so two slots that share a section report the
     * same format.
     */
    fun reportImpression(slot: AdSlot) {
        analyticsTracker.track(
            AnalyticsEvent.AdImpression(
                placement = slot.placement,
                format = slot.section.size.toAnalyticsFormat(),
                section = slot.section.toAnalytics()
            )
        )
    }

    fun reportTap(slot: AdSlot) {
        analyticsTracker.track(
            AnalyticsEvent.AdTap(
                placement = slot.placement,
                section = slot.section.toAnalytics()
            )
        )
    }

    /**
     * Only an AdError.NoFill is tracked; any other error type returns without sending an event, so
     * callers can pass every load failure here.
     */
    fun reportNoFill(slot: AdSlot, error: AdError) {
        if (error is AdError.NoFill) {
            analyticsTracker.track(
                AnalyticsEvent.AdNoFill(
                    placement = slot.placement,
                    section = slot.section.toAnalytics()
                )
            )
        }
    }

    fun reportRemoveAdsTapped(slot: AdSlot) {
        analyticsTracker.track(
            AnalyticsEvent.RemoveAdsTapped(
                placement = slot.placement,
                section = slot.section.toAnalytics()
            )
        )
    }
}
