/*
 * Each constant pairs a per-round eligibility test with an aggregate over a list of rounds. The
 * two are independent: calculate never calls isEligible, so a caller that wants only eligible
 * rounds must filter them first.
 */
package com.dramebex.hole19.domain.performance.models

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics

/**
 * A statistic drawn on a historical chart: which rounds count for it, its value over a list of
 * rounds, and, for the stats that count hits out of chances, a round's hits and chances.
 */
enum class HistoricalStat {
    /**
     * Every round with at least one played hole counts, and the value is the average score to par
     * from RoundStatsUtils.
     */
    Scoring {
        override fun isEligible(round: RoundStatistics) = round.totalPlayedHoles > 0
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculateAverageScoreToPar(rounds)
    },
    ScoreDifferential {
        override fun isEligible(round: RoundStatistics) = round.roundData.scoreDifferential != null
        // Rounds without a differential are dropped before averaging, and if no round has one the
        // result is null rather than an average of nothing; e.g. 10.0, 14.0 and null give 12.0.
        override fun calculate(rounds: List<RoundStatistics>) =
            rounds.mapNotNull { it.roundData.scoreDifferential }.takeIf { it.isNotEmpty() }?.average()?.toFloat()
    },
    FairwayHits {
        override fun isEligible(round: RoundStatistics) = round.totalPossibleFWHoles > 0
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculateFairwayHitsPercentages(rounds)?.target
        // Chances are the holes where a fairway could be hit, not all played holes.
        override fun breakdown(round: RoundStatistics) = round.totalFairwaysHit to round.totalPossibleFWHoles
    },
    GreensInRegulation {
        override fun isEligible(round: RoundStatistics) = round.totalPlayedHoles > 0
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculateGIRPercentages(rounds)?.hits
        // Here every played hole is a chance, so an 18-hole round with 9 greens hit gives 9 to 18.
        override fun breakdown(round: RoundStatistics) = round.totalGir to round.totalPlayedHoles
    },
    Putting {
        override fun isEligible(round: RoundStatistics) = round.totalHolesWithPutts > 0
        // Charted as putts per round, not per hole.
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculateAverageNumberOfPutts(rounds)?.perRound
    },
    Scrambling {
        override fun isEligible(round: RoundStatistics) = round.totalPossibleScrambling > 0
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculateAverageScrambling(rounds)
        override fun breakdown(round: RoundStatistics) = round.totalScrambling to round.totalPossibleScrambling
    },
    UpAndDown {
        override fun isEligible(round: RoundStatistics) = round.totalPossibleUpAndDown > 0
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculateAverageUpAndDown(rounds)
        override fun breakdown(round: RoundStatistics) = round.totalUpAndDown to round.totalPossibleUpAndDown
    },
    Penalties {
        override fun isEligible(round: RoundStatistics) = round.totalPlayedHoles > 0
        override fun calculate(rounds: List<RoundStatistics>) = RoundStatsUtils.calculatePenalties(rounds)?.perRound
    };

    abstract fun isEligible(round: RoundStatistics): Boolean

    /**
     * Of the eight stats, Scoring, ScoreDifferential, Putting and Penalties don't override the
     * breakdown below, so they have only this aggregate.
     */
    abstract fun calculate(rounds: List<RoundStatistics>): Float?

    /**
     * The round's hits and chances (e.g. 9 greens hit out of 18), or null for stats that aren't
     * counted that way.
     */
    open fun breakdown(round: RoundStatistics): Pair<Number?, Int?>? = null
}
