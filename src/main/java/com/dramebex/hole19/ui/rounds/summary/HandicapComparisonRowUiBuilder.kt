/*
 * Turns a list of round statistics plus benchmark statistics into the fixed, ordered list of
 * comparison rows shown on the handicap benchmark screen. Both build overloads funnel into
 * buildRows: one supplies a handicap benchmark and a six-month user average, the other only a
 * handicap benchmark. buildRows works out each round value through RoundStatsUtils and pairs it
 * with the matching fields of the two benchmark sets. The object keeps no state, so its methods
 * can be called in any order.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.RoundBenchmarkStatistics
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType

object HandicapComparisonRowUiBuilder {

    /**
     * Uses hcpBenchmarkStats for the handicap column and avgSixMonthsStats for the user's own
     * average column.
     */
    fun build(roundStats: List<RoundStatistics>, benchmarks: RoundBenchmarkStatistics): List<HandicapComparisonRowUi> {
        return buildRows(roundStats, benchmarks.hcpBenchmarkStats, benchmarks.avgSixMonthsStats)
    }

    /**
     * With only a handicap benchmark, null is passed as the average set, so every row's
     * myAverageValue is null and the screen shows a dash in that column.
     */
    fun build(roundStats: List<RoundStatistics>, benchmarks: BenchmarkStatistics): List<HandicapComparisonRowUi> {
        return buildRows(roundStats, benchmarks, null)
    }

    /**
     * userHcpBenchmarks is required and fills every benchmark cell, while userBenchmarks is read
     * only through safe calls, so a null set yields null averages instead of failing.
     */
    fun buildRows(
        roundStats: List<RoundStatistics>,
        userHcpBenchmarks: BenchmarkStatistics,
        userBenchmarks: BenchmarkStatistics?
    ): List<HandicapComparisonRowUi> {

        // Always produces thirteen rows in this order, and the screen lists them unchanged, so
        // reordering here reorders the table. Each constructor call is positional: type, round
        // value, user average, handicap benchmark. Swapping the last two arguments swaps the two
        // right-hand columns. Where a RoundStatsUtils call returns an object, such as the fairway,
        // GIR, putts and penalties results, a null result leaves the round value null through the
        // safe call.
        return listOf(
            // Tee shots
            HandicapComparisonRowUi(
                StatisticsRowType.FAIRWAY_HIT,
                RoundStatsUtils.calculateFairwayHitsPercentages(roundStats)?.target,
                userBenchmarks?.fairwayHitPercentage,
                userHcpBenchmarks.fairwayHitPercentage,
            ),

            // Approach shots
            HandicapComparisonRowUi(
                StatisticsRowType.GIR,
                RoundStatsUtils.calculateGIRPercentages(roundStats)?.hits,
                userBenchmarks?.greensInRegulationPercentage,
                userHcpBenchmarks.greensInRegulationPercentage,
            ),

            // Around the green
            HandicapComparisonRowUi(
                StatisticsRowType.SCRAMBLING,
                RoundStatsUtils.calculateAverageScrambling(roundStats),
                userBenchmarks?.scramblingPercentage,
                userHcpBenchmarks.scramblingPercentage,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.UP_AND_DOWN,
                RoundStatsUtils.calculateAverageUpAndDown(roundStats),
                userBenchmarks?.upAndDownPercentage,
                userHcpBenchmarks.upAndDownPercentage,
            ),

            // Putting
            HandicapComparisonRowUi(
                StatisticsRowType.PUTTS_PER_HOLE,
                RoundStatsUtils.calculateAverageNumberOfPutts(roundStats)?.perHole,
                userBenchmarks?.puttsPerHole,
                userHcpBenchmarks.puttsPerHole,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.PUTTS_PER_GIR,
                RoundStatsUtils.calculateAveragePuttingPerGir(roundStats),
                userBenchmarks?.puttsPerGir,
                userHcpBenchmarks.puttsPerGir,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.ONE_PUTT,
                RoundStatsUtils.calculateAverage1PuttHoles(roundStats),
                userBenchmarks?.onePuttPercentage,
                userHcpBenchmarks.onePuttPercentage,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.THREE_PUTT,
                RoundStatsUtils.calculateAverage3PuttHoles(roundStats),
                userBenchmarks?.threePuttPercentage,
                userHcpBenchmarks.threePuttPercentage,
            ),

            // Scoring
            HandicapComparisonRowUi(
                StatisticsRowType.BIRDIES,
                RoundStatsUtils.calculateBirdiePercentage(roundStats),
                userBenchmarks?.birdiePercentage,
                userHcpBenchmarks.birdiePercentage,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.AVOID_BOGEYS,
                RoundStatsUtils.calculateBogeyAvoidancePercentage(roundStats),
                userBenchmarks?.bogeyPercentage,
                userHcpBenchmarks.bogeyPercentage,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.AVOID_DOUBLE_BOGEYS,
                RoundStatsUtils.calculateDoubleBogeyAvoidancePercentage(roundStats),
                userBenchmarks?.doubleBogeyPercentage,
                userHcpBenchmarks.doubleBogeyPercentage,
            ),
            HandicapComparisonRowUi(
                StatisticsRowType.TRIPLE_BOGEY_OR_WORSE,
                RoundStatsUtils.calculateTripleBogeyOrWorsePercentage(roundStats),
                userBenchmarks?.tripleBogeyOrWorsePercentage,
                userHcpBenchmarks.tripleBogeyOrWorsePercentage,
            ),

            // Penalties
            HandicapComparisonRowUi(
                StatisticsRowType.PENALTIES_PER_HOLE,
                RoundStatsUtils.calculatePenalties(roundStats)?.perHole,
                userBenchmarks?.penaltiesPerHole,
                userHcpBenchmarks.penaltiesPerHole,
            ),
        )
    }
}
