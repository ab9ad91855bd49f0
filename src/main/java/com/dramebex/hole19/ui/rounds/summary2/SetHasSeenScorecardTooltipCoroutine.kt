/*
 * Logs a scorecard-tooltip-dismissed analytics event for the round, hides the tooltip in UI state,
 * then stores that the user has seen it.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.analytics.AnalyticsEvent

internal suspend fun RoundSummaryViewModel.setHasSeenScorecardTooltipCoroutine() {
    trackEventWithRoundId { roundId ->
        AnalyticsEvent.RoundSummaryScorecardTooltipDismissed(
            roundId = roundId,
        )
    }

    // Hide the scorecard tooltip
    updateState { copy(shouldShowScorecardTooltip = false) }

    // Saved last, so if this call throws, the tooltip stays hidden for the current state.
    userGeneralPreferences.setHasSeenRoundSummaryScorecardTooltip(true)
}
