/*
 * Defines the one-off events the performance screen emits as cases of a sealed interface, so an
 * exhaustive when must handle each one. Object cases carry no data, while class cases carry what
 * the receiver needs: a local round id with its flags, a round state, a rounds count with its
 * filter, an exception or a display message.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.rounds.list.RoundState
import hole19.core.utils.TextResource

sealed interface PerformanceSideEffect {

    data object ShowAdvancedStatistics : PerformanceSideEffect

    data object StatisticsNoPremiumAccess : PerformanceSideEffect

    data class OpenRoundSummary(
        val localRoundId: Long,
        val isFromRound: Boolean,
        val fromScreen: RoundSummaryFromScreen,
        val isNoScoringMode: Boolean,
        val isMultiplayer: Boolean,
    ) : PerformanceSideEffect

    data class ShowDownloadRoundError(val exception: H19Exception) : PerformanceSideEffect

    data class UpdateRoundState(val roundState: RoundState) : PerformanceSideEffect

    /**
     * Carries the count of rounds matching currentFilter together with that filter.
     */
    data class OpenRoundsList(
        val numberOfRoundsFiltered: Int,
        val currentFilter: StatisticsFilter
    ) : PerformanceSideEffect

    /**
     * Club and round statistics failures are separate cases, each carrying a TextResource to
     * display.
     */
    data class ShowClubStatisticsError(val displayMessage: TextResource) : PerformanceSideEffect
    data class ShowRoundStatisticsError(val displayMessage: TextResource) : PerformanceSideEffect

}
