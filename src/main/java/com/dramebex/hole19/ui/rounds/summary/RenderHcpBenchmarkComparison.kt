/*
 * Renders one HcpBenchmarkComparisonUiState by handing it unchanged to
 * setupHcpBenchmarkComparison, a shape that fits collectLatest method references.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState

fun RoundSummaryOldActivity.renderHcpBenchmarkComparison(
    state: HcpBenchmarkComparisonUiState,
) {
    setupHcpBenchmarkComparison(state)
}
