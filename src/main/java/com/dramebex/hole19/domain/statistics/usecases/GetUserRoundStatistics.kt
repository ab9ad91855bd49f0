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
            // A null filter is handed to toMode() as is; the resulting mode decides which rounds
            // are used.
            val rounds = getEligibleRoundsStatisticsUseCase(filter.toMode())
            Result.success(
                RoundStatisticsData(
                    fairwayHitsPercent = RoundStatsUtils.calculateFairwayHitsPercentages(rounds),
                    girPercent = RoundStatsUtils.calculateGIRPercentages(rounds),
                    puttsPerHole = RoundStatsUtils.calculateAverageNumberOfPutts(rounds)?.perHole,
                    scoreByPar = RoundStatsUtils.calculateScoresByPar(rounds),
                    upAndDown = RoundStatsUtils.calculateAverageUpAndDown(rounds),
                    sandSave = RoundStatsUtils.calculateAverageSandSaves(rounds),
                    scrambling = RoundStatsUtils.calculateAverageScrambling(rounds),
                    puttsPerGIR = RoundStatsUtils.calculateAveragePuttingPerGir(rounds),
                    birdiesPerRound = RoundStatsUtils.calculateScoring(rounds)
                )
            )
        } catch (expr: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; otherwise the Throwable catch
            // below would turn it into a failure Result.
            throw expr
        } catch (expr: Throwable) {
            // Any other error from fetching or computing the statistics is returned as a failure
            // instead of being thrown.
            Result.failure(expr)
        }
    }
}
