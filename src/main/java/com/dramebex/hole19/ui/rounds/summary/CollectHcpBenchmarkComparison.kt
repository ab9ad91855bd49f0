/*
 * Pushes each HcpBenchmarkComparisonUiState from a Flow into the summary screen, suspending until
 * the flow completes or its collecting coroutine is cancelled.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun RoundSummaryOldActivity.collectHcpBenchmarkComparison(
    source: Flow<HcpBenchmarkComparisonUiState>,
) {
    source.collectLatest(this::renderHcpBenchmarkComparison)
}
