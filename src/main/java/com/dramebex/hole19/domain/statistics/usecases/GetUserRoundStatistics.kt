/*
 * Fetches the statistics of the rounds eligible under an optional custom filter and reduces them
 * to one RoundStatisticsData, returned inside a Result. The filter is turned into a mode and the
 * rounds are fetched once. Each aggregate is then computed by RoundStatsUtils from that same list.
 * Any failure becomes Result.failure, except coroutine cancellation, which is rethrown.
 */
package com.dramebex.hole19.domain.statistics.usecases

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.toMode
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.statistics.models.RoundStatisticsData

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserRoundStatistics @Inject constructor(
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase
) {
    suspend operator fun invoke(
        filter: CustomStatisticsFilter? = null
    ): Result<RoundStatisticsData> {
        return try {
            // A null filter is still passed to toMode, so the mode it yields for null decides
            // which rounds are counted.
            val rounds = getEligibleRoundsStatisticsUseCase(filter.toMode())
            // Only the per-hole putts average is kept; when calculateAverageNumberOfPutts returns
            // null, averageNumberOfPutts is null.
            Result.success(
                RoundStatisticsData(
                    fairwayHits = RoundStatsUtils.calculateFairwayHitsPercentages(rounds),
                    greensInRegulation = RoundStatsUtils.calculateGIRPercentages(rounds),
                    averageNumberOfPutts = RoundStatsUtils.calculateAverageNumberOfPutts(rounds)?.perHole,
                    scoresByPar = RoundStatsUtils.calculateScoresByPar(rounds),
                    averageUpAndDown = RoundStatsUtils.calculateAverageUpAndDown(rounds),
                    averageSandSaves = RoundStatsUtils.calculateAverageSandSaves(rounds),
                    averageScrambling = RoundStatsUtils.calculateAverageScrambling(rounds),
                    averagePuttingPerGir = RoundStatsUtils.calculateAveragePuttingPerGir(rounds),
                    scoring = RoundStatsUtils.calculateScoring(rounds)
                )
            )
        } catch (expr: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine propagates instead of being
            // reported as a failed Result.
            throw expr
        } catch (expr: Throwable) {
            // A throw from the fetch or from any calculation yields failure with no partial
            // statistics.
            Result.failure(expr)
        }
    }
}
