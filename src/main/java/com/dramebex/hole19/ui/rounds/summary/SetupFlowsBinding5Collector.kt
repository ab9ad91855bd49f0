/*
 * Splits each image loading state into two summary activity updates: visibility first, then the
 * loading percentage.
 */
package com.dramebex.hole19.ui.rounds.summary

internal class SetupFlowsBinding5Collector(
    private val summary: RoundSummaryActivity
) {
    suspend operator fun invoke(state: ImageLoadingState) {
        summary.setImageLoaderVisibility(state.isVisible)
        summary.updateImageLoading(state.loadingPercentage)
    }
}
