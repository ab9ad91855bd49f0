/*
 * Writes an insights fetch result into the view model's UI state as a PerformanceInsightsState.
 * The result type picks which field is filled: Success sets the headline insight and leaves the
 * reason null, NoInsights does the reverse.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.performance.insights.PerformanceInsightsResult
import com.dramebex.hole19.ui.performance.insights.toUi
import kotlinx.coroutines.flow.update

internal class InsightsStateUpdate(
    private val result: PerformanceInsightsResult,
    private val model: PerformanceViewModel,
    private val hasSeenActionableInsightDialog: Boolean
) {
    suspend fun run(showInsightDialog: Boolean) {
        val insight = when (result) {
            is PerformanceInsightsResult.Success -> result.headlineInsight
            is PerformanceInsightsResult.NoInsights -> null
        }
        val noInsightReason = when (result) {
            is PerformanceInsightsResult.Success -> null
            is PerformanceInsightsResult.NoInsights -> result.reason
        }
        // MutableStateFlow.update applies the copy atomically and may rerun the lambda under
        // contention. The tutorial shows only while the actionable insight dialog is unseen, so
        // passing true hides it.
        model._uiState.update { state ->
            state.copy(
                insightsState = PerformanceInsightsState(
                    insight = insight?.toUi(),
                    showDialog = showInsightDialog,
                    noInsightReason = noInsightReason,
                    showTutorial = !hasSeenActionableInsightDialog
                )
            )
        }
    }
}
