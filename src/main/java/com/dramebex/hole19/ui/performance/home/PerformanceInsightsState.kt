/*
 * Immutable insights-card state where every field has a default, so PerformanceInsightsState()
 * describes a visible card with no insight, no no-insight reason and no dialog shown.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.performance.insights.NoInsightReason
import com.dramebex.hole19.ui.performance.insights.PerformanceInsightUi

data class PerformanceInsightsState(
    val insight: PerformanceInsightUi? = null,
    val isIntelligence: Boolean = false,
    val noInsightReason: NoInsightReason? = null,
    val showActionableInsightDialog: Boolean = false,
    val isInsightsCardVisible: Boolean = true,
)
