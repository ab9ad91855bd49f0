/*
 * Sealed set of events for the performance home screen, so a `when` over them can be exhaustive;
 * each case carries one value: a destination, a local round id, a round count or an exception.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryDestination

sealed interface PerformanceSideEffect {
    data class OpenRoundSummary(val destination: RoundSummaryDestination) : PerformanceSideEffect
    data class OpenRoundBreakdown(val localRoundId: Long) : PerformanceSideEffect
    data class OpenRoundsList(val numberOfRounds: Int) : PerformanceSideEffect
    data class ShowDownloadRoundError(val exception: H19Exception) : PerformanceSideEffect
}
