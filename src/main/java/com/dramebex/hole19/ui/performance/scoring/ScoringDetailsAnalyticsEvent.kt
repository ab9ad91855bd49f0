/*
 * Analytics events the scoring screen passes to track: a historical chart's detail being selected,
 * and an upgrade tap carrying the message that was shown.
 */
package com.dramebex.hole19.ui.performance.scoring

import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage

sealed interface ScoringDetailsAnalyticsEvent {
    data class HistoricalChartDiscover(val chart: HistoricalChart) : ScoringDetailsAnalyticsEvent
    data class UpgradeFooterTap(val unlockPremiumMessage: UnlockPremiumMessage) : ScoringDetailsAnalyticsEvent
}
