package com.dramebex.hole19.domain.performance.insights

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics

/**
 * Calculated percentages and insights about golf performance.
 */
data class PerformanceInsights(
    // Core Performance Percentages
    val fairwayHitPercentage: Float?,
    val greensInRegulationPercentage: Float?,
    val scramblingPercentage: Float?,
    val upAndDownPercentage: Float?,

    // Putting Metrics
    val puttsPerHole: Float?,
    val puttsPerGir: Float?,
    val onePuttPercentage: Float?,
    val threePuttPercentage: Float?,

    // Scoring Distribution
    val eagleOrBetterPercentage: Float?,
    val birdiePercentage: Float?,
    val parPercentage: Float?,
    val bogeyPercentage: Float?,
    val doubleBogeyPercentage: Float?,
    val tripleBogeyOrWorsePercentage: Float?,

    // Data completeness indicators
    val fairwayOpportunities: Int,
    val girOpportunities: Int,
    val scramblingOpportunities: Int,
    val upAndDownOpportunities: Int,
    val totalGirWithPutts: Int,
    val totalHolesWithPutts: Int,

    // Sample size indicators
    val holesPlayed: Int
)

// Aggregates the rounds' statistics into a single PerformanceInsights, or null when there are no rounds
fun List<RoundStatistics>.toPerformanceInsights(): PerformanceInsights? {
    // An empty list yields null rather than an insights object built from zero totals.
    if (isEmpty()) return null

    // Scoring is computed once and shared by the eagle, birdie, par and bogey fields, which all
    // become null if it is null.
    val scoring = RoundStatsUtils.calculateScoring(this)

    // Rates come from RoundStatsUtils, while the underscored fields are raw sums across every
    // round in the list.
    return PerformanceInsights(
        fairwayHitsPercentage = RoundStatsUtils.calculateFairwayHitsPercentages(this)?.target,
        girPercentage = RoundStatsUtils.calculateGIRPercentages(this)?.hits,
        averageScrambling = RoundStatsUtils.calculateAverageScrambling(this),
        averageUpAndDown = RoundStatsUtils.calculateAverageUpAndDown(this),
        averagePutts = RoundStatsUtils.calculateAverageNumberOfPutts(this)?.perHole,
        averagePuttingPerGir = RoundStatsUtils.calculateAveragePuttingPerGir(this),
        average1PuttHoles = RoundStatsUtils.calculateAverage1PuttHoles(this),
        average3PuttHoles = RoundStatsUtils.calculateAverage3PuttHoles(this),
        eaglePercentage = scoring?.eagle,
        birdiePercentage = scoring?.birdie,
        parPercentage = scoring?.par,
        bogeyPercentage = scoring?.bogey,
        doubleBogeyPercentage = RoundStatsUtils.calculateDoubleBogeyPercentage(this),
        tripleBogeyOrWorsePercentage = RoundStatsUtils.calculateTripleBogeyOrWorsePercentage(this),
        _totalPossibleFWHoles = this.sumOf { it.totalPossibleFWHoles },
        _totalFWHoles = this.sumOf { it.totalPlayedHoles },
        _totalPossibleScrambling = this.sumOf { it.totalPossibleScrambling },
        _totalPossibleUpAndDown = this.sumOf { it.totalPossibleUpAndDown },
        _totalGirWithPutts = this.sumOf { it.totalGirWithPutts },
        _totalHolesWithPutts = this.sumOf { it.totalHolesWithPutts },
        totalHolesPlayed = this.sumOf { it.totalPlayedHoles }
    )
}
