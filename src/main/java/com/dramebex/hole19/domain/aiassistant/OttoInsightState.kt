/*
 * Lists the states an Otto insight can be in: an upgrade prompt, auto-generation being off, an
 * offer to generate, generation under way, or a finished report.
 */
package com.dramebex.hole19.domain.aiassistant

import com.dramebex.hole19.domain.performance.insights.PerformanceInsight

sealed interface OttoInsightState {
    data class UpgradeToIntelligence(val insight: PerformanceInsight): OttoInsightState
    data object AutoGenerationIsOff : OttoInsightState
    data class GenerateOttoReport(val insight: PerformanceInsight): OttoInsightState
    data object Generating: OttoInsightState
    data class Ready(val report: OttoReport): OttoInsightState
}
