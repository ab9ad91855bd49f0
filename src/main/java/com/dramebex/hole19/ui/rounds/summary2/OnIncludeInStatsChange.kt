/*
 * Sets whether a round counts toward stats by saving the inverted flag, tracking the toggle, then
 * updating screen state.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.AnalyticsEvent

suspend fun RoundSummaryViewModel.updateIncludeInStats(includeInStats: Boolean) {
    val excludedFromStats = !includeInStats
    val inProgress = getRoundGroup().userRound.isInProgress()

    excludeRoundFromStatsUseCase(args.localRoundId, excludedFromStats, inProgress)

    trackEventWithRoundId { roundId ->
        AnalyticsEvent.RoundSummaryIncludeInStatsToggled(
            localRoundId = roundId,
            includedInStats = includeInStats
        )
    }

    // State changes only after the use case and tracking return, so if either throws, the shown
    // flag stays as it was.
    updateState { copy(excludeFromStats = excludedFromStats) }
}
