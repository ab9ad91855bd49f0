/*
 * Closed set of analytics events for club statistics details: opening with an optional initial
 * club, discovering the distribution chart, and tapping the upgrade footer.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage

sealed interface ClubStatisticsDetailsAnalyticsEvent {
    data class Open(
        val initialClub: String?,
    ) : ClubStatisticsDetailsAnalyticsEvent

    data object DistributionChartDiscover : ClubStatisticsDetailsAnalyticsEvent

    data class UpgradeFooterTap(
        val unlockPremiumMessage: UnlockPremiumMessage,
    ) : ClubStatisticsDetailsAnalyticsEvent
}
