/*
 * Builds the overall statistics list from one fetch of eligible round statistics. invoke loads the
 * rounds for a filter once and hands that same list to seven getters. Each getter reduces the
 * rounds through RoundStatsUtils to one formatted string. When the calculation yields null, the
 * getter returns an entry with no value instead. The getters are public, so one statistic can also
 * be computed on its own from an existing rounds list.
 */
package com.dramebex.hole19.domain.statistics.usecases

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.statistics.models.DrivingAccuracyStatisticData
import com.dramebex.hole19.domain.statistics.models.GreensInRegulationStatisticData
import com.dramebex.hole19.domain.statistics.models.OverallStatisticData
import com.dramebex.hole19.domain.statistics.models.PuttingStatisticData
import com.dramebex.hole19.domain.statistics.models.ScoresByParStatisticData
import com.dramebex.hole19.domain.statistics.models.ScoringStatisticData
import com.dramebex.hole19.domain.statistics.models.ScramblingStatisticData
import com.dramebex.hole19.domain.statistics.models.UpAndDownStatisticData
import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace
import javax.inject.Inject

class GetOverallStatisticsDataUseCase @Inject constructor(
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase
) {
    /**
     * The list order is fixed: scoring, driving accuracy, greens in regulation, putting, scores by
     * par, up and down, scrambling. The arguments are evaluated left to right on the caller's
     * coroutine.
     */
    suspend operator fun invoke(filter: StatisticsFilter = StatisticsFilter.Default): List<OverallStatisticData> {
        val rounds = getEligibleRoundsStatisticsUseCase(filter)
        return listOf(
            getScoringData(rounds),
            getDrivingAccuracyData(rounds),
            getGreensInRegulationData(rounds),
            getPuttingData(rounds),
            getScoresByParData(rounds),
            getUpAndDownData(rounds),
            getScramblingData(rounds)
        )
    }

    fun getDrivingAccuracyData(rounds: List<RoundStatistics>): DrivingAccuracyStatisticData {
        // Only the target field of the fairway result is shown. A null result or a null target
        // returns early with an empty entry.
        val rate = RoundStatsUtils.calculateFairwayHitsPercentages(rounds)?.target ?: return DrivingAccuracyStatisticData()
        return DrivingAccuracyStatisticData(rate.toPercentageString())
    }

    fun getGreensInRegulationData(rounds: List<RoundStatistics>): GreensInRegulationStatisticData {
        // Only the hits field is used, with the same null fallback as driving accuracy.
        val rate = RoundStatsUtils.calculateGIRPercentages(rounds)?.hits ?: return GreensInRegulationStatisticData()
        return GreensInRegulationStatisticData(rate.toPercentageString())
    }

    fun getPuttingData(rounds: List<RoundStatistics>): PuttingStatisticData {
        val putts = RoundStatsUtils.calculateAverageNumberOfPutts(rounds) ?: return PuttingStatisticData()
        return PuttingStatisticData(putts.formattedPerHole())
    }

    fun getScoresByParData(rounds: List<RoundStatistics>): ScoresByParStatisticData {
        val scores = RoundStatsUtils.calculateScoresByPar(rounds) ?: return ScoresByParStatisticData()
        // Only the value from min() is shown, formatted with one decimal place.
        return ScoresByParStatisticData(scores.min().withOneDecimalPlace())
    }

    fun getScoringData(rounds: List<RoundStatistics>): ScoringStatisticData {
        val scores = RoundStatsUtils.calculateScoring(rounds) ?: return ScoringStatisticData()
        // Only the value from max() is shown, as a percentage string.
        return ScoringStatisticData(scores.max().toPercentageString())
    }

    fun getScramblingData(rounds: List<RoundStatistics>): ScramblingStatisticData {
        // Unlike the getters above, there is no early return here. A null average becomes a null
        // string, which the constructor accepts as its default empty value.
        val data = RoundStatsUtils.calculateAverageScrambling(rounds)?.toPercentageString()
        return ScramblingStatisticData(data)
    }

    fun getUpAndDownData(rounds: List<RoundStatistics>): UpAndDownStatisticData {
        val data = RoundStatsUtils.calculateAverageUpAndDown(rounds)?.toPercentageString()
        return UpAndDownStatisticData(data)
    }
}
