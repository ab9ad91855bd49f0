/*
 * Models the game breakdown screen's analytics events as a sealed hierarchy of data classes, so a
 * handler can match them exhaustively with when and compare events by value.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage

sealed interface GameBreakdownAnalyticsEvent {
    data class HistoricalChartDiscover(
        val chart: HistoricalChart,
    ) : GameBreakdownAnalyticsEvent

    data class HistoricalChartSegmentChange(
        val chart: HistoricalChart,
        val segment: HistoricalSegmentOption,
    ) : GameBreakdownAnalyticsEvent

    data class UpgradeFooterTap(
        val unlockPremiumMessage: UnlockPremiumMessage,
    ) : GameBreakdownAnalyticsEvent
}
