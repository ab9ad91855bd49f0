/*
 * Condenses the statistics of many rounds into the figures the performance insights compare. Each
 * rate field takes the matching RoundStatsUtils result and is null whenever that result is null.
 * girOpportunities and holesPlayed both add up totalPlayedHoles, so they are always equal: rounds
 * of 18 and 9 holes give 27 for each.
 */
package com.dramebex.hole19.domain.performance.insights

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics

// Aggregates the rounds' statistics into a single PerformanceInsights, or null when there are no rounds
fun List<RoundStatistics>.toPerformanceInsights(): PerformanceInsights? {
    // An empty list gives null rather than insights whose counts are all zero.
    if (isEmpty()) return null

    // Computed once and shared by the eagle, birdie, par and bogey fields, which are all null
    // together when it is null; the double and triple bogey rates come from separate calls.
    val scoring = RoundStatsUtils.calculateScoring(this)

    // Rates come from RoundStatsUtils, while the opportunity and hole counts are raw sums across every
    // round in the list.
    return PerformanceInsights(
        fairwayHitPercentage = RoundStatsUtils.calculateFairwayHitsPercentages(this)?.target,
        greensInRegulationPercentage = RoundStatsUtils.calculateGIRPercentages(this)?.hits,
        scramblingPercentage = RoundStatsUtils.calculateAverageScrambling(this),
        upAndDownPercentage = RoundStatsUtils.calculateAverageUpAndDown(this),
        puttsPerHole = RoundStatsUtils.calculateAverageNumberOfPutts(this)?.perHole,
        puttsPerGir = RoundStatsUtils.calculateAveragePuttingPerGir(this),
        onePuttPercentage = RoundStatsUtils.calculateAverage1PuttHoles(this),
        threePuttPercentage = RoundStatsUtils.calculateAverage3PuttHoles(this),
        eagleOrBetterPercentage = scoring?.eagle,
        birdiePercentage = scoring?.birdie,
        parPercentage = scoring?.par,
        bogeyPercentage = scoring?.bogey,
        doubleBogeyPercentage = RoundStatsUtils.calculateDoubleBogeyPercentage(this),
        tripleBogeyOrWorsePercentage = RoundStatsUtils.calculateTripleBogeyOrWorsePercentage(this),
        fairwayOpportunities = this.sumOf { it.totalPossibleFWHoles },
        girOpportunities = this.sumOf { it.totalPlayedHoles },
        scramblingOpportunities = this.sumOf { it.totalPossibleScrambling },
        upAndDownOpportunities = this.sumOf { it.totalPossibleUpAndDown },
        totalGirWithPutts = this.sumOf { it.totalGirWithPutts },
        totalHolesWithPutts = this.sumOf { it.totalHolesWithPutts },
        holesPlayed = this.sumOf { it.totalPlayedHoles }
    )
}
