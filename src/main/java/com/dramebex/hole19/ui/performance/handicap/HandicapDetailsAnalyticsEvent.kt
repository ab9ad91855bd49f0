/*
 * Defines the analytics events the handicap details screen can report, each carrying the data that
 * describes the interaction.
 */
package com.dramebex.hole19.ui.performance.handicap

import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface HandicapDetailsAnalyticsEvent {
    data class HandicapCalculatorTap(val canUse: Boolean) : HandicapDetailsAnalyticsEvent

    data class HistoricalChartDiscover(val chart: HistoricalChart) : HandicapDetailsAnalyticsEvent

    data class UpgradeFooterTap(
        val unlockPremiumMessage: UnlockPremiumMessage
    ) : HandicapDetailsAnalyticsEvent
}
