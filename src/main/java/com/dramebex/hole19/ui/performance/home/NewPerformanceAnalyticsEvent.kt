/*
 * Defines the closed set of analytics events raised on the performance home screen, each carrying
 * only the data its interaction needs. Because the interface is sealed, a `when` over it can be
 * exhaustive.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.performance.insights.NoInsightReason
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage

sealed interface NewPerformanceAnalyticsEvent {
    /**
     * The area is nullable, so a click can be reported without a game area.
     */
    data class InsightsClick(val area: PerformanceGameArea?) : NewPerformanceAnalyticsEvent
    data class UpgradeFooterTap(val unlockPremiumMessage: UnlockPremiumMessage) : NewPerformanceAnalyticsEvent
    data object NotEnoughRoundsTapped : NewPerformanceAnalyticsEvent
    data object NotEnoughDataTapped : NewPerformanceAnalyticsEvent
    data object DismissInsightsCard : NewPerformanceAnalyticsEvent
    data class DismissInsightsTourCard(val reason: NoInsightReason) : NewPerformanceAnalyticsEvent
    /**
     * The flag records whether the dialog closed through its primary action.
     */
    data class ActionableInsightDialogDismissed(val isPrimaryAction: Boolean) :
        NewPerformanceAnalyticsEvent

    data object PerformancePlanRoundCardDismissed : NewPerformanceAnalyticsEvent
}
