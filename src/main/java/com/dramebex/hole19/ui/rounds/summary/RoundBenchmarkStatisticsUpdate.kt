/*
 * Refreshes the handicap benchmark comparison state: on the same course it builds the round's
 * statistics, loads the user's handicap and the round's benchmark statistics, and combines them
 * into comparison rows.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUi
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import kotlinx.coroutines.flow.update

internal class RoundBenchmarkStatisticsUpdate(
    private val roundGroup: RoundGroup,
    private val viewModel: RoundSummaryOldViewModel,
) {
    suspend operator fun invoke(isSameCourse: Boolean) {
        // If isSameCourse is false, or toRoundStatistics returns null, the chain yields null and
        // no repository is queried.
        val hcpBenchmarkComparisonUi = roundGroup
            .takeIf { isSameCourse }
            ?.toRoundStatistics()
            ?.let { roundStatistics ->
                val userHandicap = viewModel.userAccountRepository.getUserAccount().handicap
                val rounds = viewModel.statisticsRepository.fetchRoundBenchmarkStatistics(
                    roundId = roundGroup.requireRoundPublicId(),
                )
                val comparisons = HandicapComparisonRowUiBuilder.build(
                    listOf(roundStatistics),
                    rounds,
                )
                HcpBenchmarkComparisonUi(userHandicap, comparisons)
            }
        viewModel._hcpBenchmarkComparisonUi.update {
            // Access mirrors isSameCourse, so a different course publishes hasAccess false with
            // null statistics.
            HcpBenchmarkComparisonUiState(hasAccess = isSameCourse, statistics = hcpBenchmarkComparisonUi)
        }
    }
}
