/*
 * Sealed set of insights-card user actions, so a `when` over them can be exhaustive; only
 * InsightsClick and DismissInsightsTourCard carry data, and the other six cases are singletons.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.performance.insights.NoInsightReason
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea

sealed interface PerformanceInsightsAction {
    data object DismissInsightsCard : PerformanceInsightsAction
    data object NotEnoughRoundsCard : PerformanceInsightsAction
    data object NotEnoughDataCard : PerformanceInsightsAction
    data object OpenIntelligencePaywall : PerformanceInsightsAction
    /**
     * The area is nullable, so a click can be sent without naming any game area.
     */
    data class InsightsClick(val area: PerformanceGameArea?) : PerformanceInsightsAction
    data class DismissInsightsTourCard(val reason: NoInsightReason) : PerformanceInsightsAction
    data object PlanRoundCardClicked : PerformanceInsightsAction
    data object PlanRoundCardDismissed : PerformanceInsightsAction
}
