/*
 * Decides whether the user has enough round history by counting eligible rounds under the
 * last-10-rounds filter, leaving the threshold itself to RoundStatsUtils.hasEnoughHistory.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.StatisticsFilter

import javax.inject.Inject

class UserHasEnoughRoundHistoryUseCase @Inject constructor(
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase
) {
    suspend operator fun invoke(): Boolean {
        val eligibleRoundsStats = getEligibleRoundsStatisticsUseCase(
            StatisticsFilter.Last10Rounds
        )

        return RoundStatsUtils.hasEnoughHistory(eligibleRoundsStats.size)
    }
}
