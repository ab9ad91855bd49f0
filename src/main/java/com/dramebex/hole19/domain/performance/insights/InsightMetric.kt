package com.dramebex.hole19.domain.performance.insights

import com.dramebex.hole19.domain.performance.insights.HandicapBand.HIGH
import com.dramebex.hole19.domain.performance.insights.HandicapBand.LOW
import com.dramebex.hole19.domain.performance.insights.HandicapBand.MID
import com.dramebex.hole19.domain.performance.insights.MetricDirection.HIGHER_IS_BETTER
import com.dramebex.hole19.domain.performance.insights.MetricDirection.LOWER_IS_BETTER
import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics

/**
 * A statistic the insight engine compares: how to read it from the player's rounds and from the
 * benchmark, how many holes gave a chance to record it, which way is better, and how many strokes a
 * difference in it is worth ([strokeWeight] strokes per hole for a per-hole metric, or per hole in
 * which the event happens for a percentage metric, see [PerformanceInsightsStrokesLost]).
 */
enum class InsightMetric(
    val direction: MetricDirection,
    val validHandicapBands: Set<HandicapBand>,
    private val strokeWeight: Float,
    private val strokeWeightPerHole: Boolean,
    private val value: (PerformanceInsights) -> Float?,
    private val opportunities: (PerformanceInsights) -> Int,
    private val benchmark: (BenchmarkStatistics) -> Float?,
) {
    FAIRWAY_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID, HIGH), 0.3f, false,
        { it.fairwayHitPercentage }, { it.fairwayOpportunities }, { it.fairwayHitPercentage }
    ),
    GIR_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID, HIGH), 0.5f, false,
        { it.greensInRegulationPercentage }, { it.girOpportunities }, { it.greensInRegulationPercentage }
    ),
    SCRAMBLING_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID, HIGH), 1f, false,
        { it.scramblingPercentage }, { it.scramblingOpportunities }, { it.scramblingPercentage }
    ),
    UP_AND_DOWN_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID, HIGH), 1f, false,
        { it.upAndDownPercentage }, { it.upAndDownOpportunities }, { it.upAndDownPercentage }
    ),
    PUTTS_PER_GIR(
        LOWER_IS_BETTER, setOf(LOW, MID, HIGH), 18f, true,
        { it.puttsPerGir }, { it.totalGirWithPutts }, { it.puttsPerGir }
    ),
    PUTTS_PER_HOLE(
        LOWER_IS_BETTER, setOf(LOW, MID, HIGH), 18f, true,
        { it.puttsPerHole }, { it.totalHolesWithPutts }, { it.puttsPerHole }
    ),
    ONE_PUTT_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID, HIGH), 1f, false,
        { it.onePuttPercentage }, { it.totalHolesWithPutts }, { it.onePuttPercentage }
    ),
    THREE_PUTT_PERCENTAGE(
        LOWER_IS_BETTER, setOf(LOW, MID, HIGH), 1f, false,
        { it.threePuttPercentage }, { it.totalHolesWithPutts }, { it.threePuttPercentage }
    ),

    // Birdies and bogey avoidance tell the lower handicaps apart; doubles and worse the higher ones.
    BIRDIE_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID), 1f, false,
        { it.birdiePercentage }, { it.holesPlayed }, { it.birdiePercentage }
    ),
    BOGEY_AVOIDANCE_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(LOW, MID), 1f, false,
        { PerformanceInsightsMetricsKt.calculateAvoidance(it.eagleOrBetterPercentage, it.birdiePercentage, it.parPercentage) },
        { it.holesPlayed },
        { PerformanceInsightsMetricsKt.calculateAvoidance(it.eagleOrBetterPercentage, it.birdiePercentage, it.parPercentage) }
    ),
    DOUBLE_AVOIDANCE_PERCENTAGE(
        HIGHER_IS_BETTER, setOf(MID, HIGH), 1f, false,
        { PerformanceInsightsMetricsKt.calculateDoubleAvoidance(it.doubleBogeyPercentage, it.tripleBogeyOrWorsePercentage) },
        { it.holesPlayed },
        { PerformanceInsightsMetricsKt.calculateDoubleAvoidance(it.doubleBogeyPercentage, it.tripleBogeyOrWorsePercentage) }
    ),
    TRIPLE_PLUS_PERCENTAGE(
        LOWER_IS_BETTER, setOf(MID, HIGH), 1f, false,
        { it.tripleBogeyOrWorsePercentage }, { it.holesPlayed }, { it.tripleBogeyOrWorsePercentage }
    );

    /** Whether [insights] hold any hole that could record this metric. */
    fun isValid(insights: PerformanceInsights): Boolean = opportunityCount(insights) > 0

    fun roundsValue(insights: PerformanceInsights): Float? = value(insights)

    fun opportunityCount(insights: PerformanceInsights): Int = opportunities(insights)

    fun benchmarkValue(benchmarkStats: BenchmarkStatistics): Float? = benchmark(benchmarkStats)

    fun isStrokeWeightPerHole(): Boolean = strokeWeightPerHole

    fun getStrokeWeightValue(): Float = strokeWeight
}
