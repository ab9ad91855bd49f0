/*
 * Turns lists of RoundStatistics into summary golf metrics and chart series. Most calculate
 * functions share one shape: they return null for an empty list, sum a count and its denominator
 * across all rounds, and then divide, so rounds are pooled rather than averaged one by one. The
 * progression-chart functions filter rounds through a HistoricalStat's isEligible, group them per
 * round, month or year, and ask the stat to calculate each group. calculateBySegment picks the
 * grouping and reverses it, and calculateRollingAverage then smooths the per-round series. The
 * object holds no mutable state, and the SCORE_INDEX constants only name slots in local arrays.
 */
package com.dramebex.hole19.common.util

import com.dramebex.hole19.domain.performance.models.HistoricalDataPoint
import com.dramebex.hole19.domain.performance.models.HistoricalDataPointDetail
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.HistoricalStat
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.statistics.models.FairwayHitsStats
import com.dramebex.hole19.domain.statistics.models.GreensInRegulationStats
import com.dramebex.hole19.domain.statistics.models.ScoresByParStats
import com.dramebex.hole19.domain.statistics.models.ScoringStats
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PenaltiesAverages
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingAverages
import com.dramebex.hole19.ui.rounds.common.util.perRound
import hole19.core.extensions.orZero
import hole19.core.extensions.yearMonth
import hole19.core.utils.asPercentageOf
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Provides utility functions for calculate metrics based on [RoundStatistics].
 */
object RoundStatsUtils {

    /**
     * Slots in the scoreDistribution array built by calculateScoring. Each ScoringStats field is
     * read back from the slot of the same name, so the five values must stay distinct and within 0
     * to 4.
     */
    const val SCORE_INDEX_EAGLE = 0
    const val SCORE_INDEX_BIRDIE = 1
    const val SCORE_INDEX_PAR = 2
    const val SCORE_INDEX_BOGEY = 3
    const val SCORE_INDEX_BOGEY_2 = 4
    /**
     * Slots in the three-entry arrays of calculateScoresByPar, so these values must stay 0, 1 and
     * 2 in some order.
     */
    const val SCORE_INDEX_BY_PAR_3 = 0
    const val SCORE_INDEX_BY_PAR_4 = 1
    const val SCORE_INDEX_BY_PAR_5 = 2

    /**
     * Pools all rounds instead of averaging each round: the differences to par are summed and
     * passed to perRound together with the summed hole count.
     */
    fun calculateAverageScoreToPar(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        val totalHoles = roundStatsList.sumOf { it.totalPlayedHoles }
        // Zero played holes returns null before perRound is called, so rounds with no holes count
        // the same as an empty list.
        if (totalHoles == 0) {
            return null
        }
        val sumDiffToPar = roundStatsList.sumOf { it.roundData.differenceToPar }

        return sumDiffToPar.perRound(totalHoles)
    }

    fun calculateAverageScore(roundStatsList: List<RoundStatistics>): Float? {
        // Adds a fixed 72 to the pooled value. A null from calculateAverageScoreToPar passes
        // through the safe call unchanged.
        return calculateAverageScoreToPar(roundStatsList)?.plus(72)
    }

    /**
     * The mathematical average could be misleading when the total of putts is divided
     * over the total holes played, since that number varies between rounds. That's why
     * we multiply this average by 18, to make the metric always equivalent
     * to a full 18-hole round.
     */
    fun calculateAverageNumberOfPutts(roundStatsList: List<RoundStatistics>): PuttingAverages? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        // Both totals are Floats, so the later division is floating point. For example, 36 putts
        // over 18 holes with putts gives 2.0 per hole and 36.0 per 18.
        var totalPutts = 0f
        var totalHolesWithPutts = 0f

        roundStatsList.forEach { roundStats ->
            totalPutts += roundStats.totalPutts
            totalHolesWithPutts += roundStats.totalHolesWithPutts
        }

        // When no round recorded a hole with putts, the result is a default PuttingAverages rather
        // than null; null is kept for an empty list only.
        return if (totalHolesWithPutts == 0f) {
            PuttingAverages()
        } else {
            val perHole = totalPutts / totalHolesWithPutts
            val per18Holes = perHole * 18
            PuttingAverages(perHole = perHole, perRound = per18Holes)
        }
    }

    fun calculateAverage3PuttHoles(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        // Only holes with putts form the denominator, so holes without putt data neither raise nor
        // lower the rate. Example: 3 three-putt holes over 18 holes with putts gives 3 / 18 * 100,
        // about 16.67.
        var total3Putts = 0f
        var totalHolesWithPutts = 0f

        roundStatsList.forEach { roundStats ->
            total3Putts += roundStats.total3PuttHoles
            totalHolesWithPutts += roundStats.totalHolesWithPutts
        }

        // Unlike calculateAverageNumberOfPutts, having no holes with putts yields null here.
        return if (totalHolesWithPutts == 0f) {
            null
        } else {
            (total3Putts / totalHolesWithPutts) * 100f
        }
    }

    fun calculateAverage1PuttHoles(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var total1Putts = 0f
        // The denominator is kept as an Int and handed to asPercentageOf, while the 3-putt version
        // keeps it as a Float and multiplies by 100 itself.
        var totalHolesWithPutts = 0

        roundStatsList.forEach { roundStats ->
            total1Putts += roundStats.total1PuttHoles
            totalHolesWithPutts += roundStats.totalHolesWithPutts
        }

        return if (totalHolesWithPutts == 0) {
            null
        } else {
            total1Putts.asPercentageOf(totalHolesWithPutts)
        }
    }

    fun calculateAveragePuttingPerGir(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalPutts = 0f
        var totalGirsWithPutts = 0f

        roundStatsList.forEach { roundStats ->
            totalPutts += roundStats.totalPuttsWithGir
            totalGirsWithPutts += roundStats.totalGirWithPutts
        }

        // No green in regulation with putts gives 0f rather than null. With data, for example, 20
        // putts on 10 such greens gives 2.0.
        return if (totalGirsWithPutts == 0f) {
            0f
        } else {
            totalPutts / totalGirsWithPutts
        }
    }

    fun calculateAverageUpAndDown(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        // Sums successes and chances across rounds before comparing them. With no chances at all
        // the result is 0f, and null comes only from an empty list; the scrambling and sand-save
        // functions below follow the same shape.
        var totalUpAndDowns = 0
        var totalUpAndDownChances = 0

        roundStatsList.forEach { roundStats ->
            totalUpAndDowns += roundStats.totalUpAndDown
            totalUpAndDownChances += roundStats.totalPossibleUpAndDown
        }

        return if (totalUpAndDownChances != 0) {
            totalUpAndDowns.asPercentageOf(totalUpAndDownChances)
        } else {
            0f
        }
    }

    fun calculateAverageScrambling(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalScrambling = 0
        var totalPossibleScrambling = 0

        roundStatsList.forEach { roundStats ->
            totalScrambling += roundStats.totalScrambling
            totalPossibleScrambling += roundStats.totalPossibleScrambling
        }

        return if (totalPossibleScrambling != 0) {
            totalScrambling.asPercentageOf(totalPossibleScrambling)
        } else {
            0f
        }
    }

    fun calculateAverageSandSaves(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalSandSaves = 0
        var totalPossibleSandSaves = 0

        roundStatsList.forEach { roundStats ->
            totalSandSaves += roundStats.totalSandSaves
            totalPossibleSandSaves += roundStats.totalPossibleSandSaves
        }

        return if (totalPossibleSandSaves != 0) {
            totalSandSaves.asPercentageOf(totalPossibleSandSaves)
        } else {
            0f
        }
    }

    fun calculateTripleBogeyOrWorsePercentage(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalHoles3BogeyOrWorse = 0
        // The denominator is every played hole, not only holes with a given outcome. No played
        // holes gives null, as in the other score-share functions here.
        var totalPlayedHoles = 0

        roundStatsList.forEach { stats ->
            totalHoles3BogeyOrWorse += stats.totalHoles3BogeyOrWorse
            totalPlayedHoles += stats.totalPlayedHoles
        }
        if (totalPlayedHoles == 0) {
            return null
        }
        return totalHoles3BogeyOrWorse.asPercentageOf(totalPlayedHoles)
    }

    fun calculateDoubleBogeyPercentage(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalHoles2Bogey = 0
        var totalPlayedHoles = 0

        roundStatsList.forEach { stats ->
            totalHoles2Bogey += stats.totalHoles2Bogey
            totalPlayedHoles += stats.totalPlayedHoles
        }
        if (totalPlayedHoles == 0) {
            return null
        }
        return totalHoles2Bogey.asPercentageOf(totalPlayedHoles)
    }

    fun calculateBogeyAvoidancePercentage(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalHolesBogey = 0
        var totalHoles2BogeyOrWorse = 0
        var totalPlayedHoles = 0

        roundStatsList.forEach { stats ->
            totalHolesBogey += stats.totalHolesBogey
            totalHoles2BogeyOrWorse += stats.totalHoles2BogeyOrWorse
            totalPlayedHoles += stats.totalPlayedHoles
        }
        if (totalPlayedHoles == 0) {
            return null
        }
        // Holes that were neither a bogey nor a double bogey or worse count as avoided. Example:
        // 18 holes with 3 bogeys and 2 double-or-worse passes 13 out of 18 to asPercentageOf.
        return (totalPlayedHoles - (totalHolesBogey + totalHoles2BogeyOrWorse)).asPercentageOf(totalPlayedHoles)
    }

    fun calculateDoubleBogeyAvoidancePercentage(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalHoles2BogeyOrWorse = 0
        var totalPlayedHoles = 0

        roundStatsList.forEach { stats ->
            totalHoles2BogeyOrWorse += stats.totalHoles2BogeyOrWorse
            totalPlayedHoles += stats.totalPlayedHoles
        }
        if (totalPlayedHoles == 0) {
            return null
        }
        // Only double-or-worse holes are subtracted here, so with the same figures 16 of 18 holes
        // count.
        return (totalPlayedHoles - totalHoles2BogeyOrWorse).asPercentageOf(totalPlayedHoles)
    }

    fun calculateBirdiePercentage(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalBirdies = 0
        var totalHoles = 0

        roundStatsList.forEach { stats ->
            totalBirdies += stats.totalHolesBirdie
            totalHoles += stats.totalPlayedHoles
        }
        if (totalHoles == 0) {
            return null
        }
        return totalBirdies.asPercentageOf(totalHoles)
    }

    fun calculateGIRPercentages(roundStatsList: List<RoundStatistics>): GreensInRegulationStats? {
        if (roundStatsList.isEmpty()) {
            return null
        }
        // Slot 0 holds hits and slot 1 misses. Both stay 0 when no holes were played, so the
        // result is non-null whenever the list is not empty.
        val result = floatArrayOf(0f, 0f)

        // Folding into a pair sums greens in regulation and played holes in one pass over the
        // rounds.
        val (totalGIR, totalPlayedHoles) =
            roundStatsList.fold(initial = Pair(first = 0, second = 0)) { acc, roundStat ->
                Pair(first = acc.first + roundStat.totalGir, second = acc.second + roundStat.totalPlayedHoles)
            }

        if (totalPlayedHoles != 0) {
            result[0] = totalGIR.toFloat() / totalPlayedHoles * 100f
            // Misses are the complement of hits, so the two add to 100 when holes were played.
            // Example: 9 greens over 18 holes gives 50 hits and 50 misses.
            result[1] = 100 - result[0]
        }

        return GreensInRegulationStats(
            hits = result[0],
            misses = result[1]
        )
    }

    /**
     * Calculates the percentage of fairways that have been hit in these particular round stats.
     *
     * @return The stats with the percentages of fairways left, hit, right and other.
     */
    fun calculateFairwayHitsPercentages(roundStatsList: List<RoundStatistics>): FairwayHitsStats? {
        if (roundStatsList.isEmpty()) {
            return null
        }
        // left, hit, right, nothing
        val result = floatArrayOf(0f, 0f, 0f, 0f)

        var totalFwHoles = 0

        // Each direction is summed separately and divided by the possible fairway holes, not by
        // the sum of the four counts, so the four values need not add to 100. Example: 7 hit out
        // of 14 possible gives 50 for target.
        roundStatsList.forEach { roundStat ->
            totalFwHoles += roundStat.totalPossibleFWHoles
            result[1] += roundStat.totalFairwaysHit
            result[0] += roundStat.totalFairwaysLeft
            result[2] += roundStat.totalFairwaysRight
            result[3] += roundStat.totalFairwaysOther
        }

        for (i in result.indices) {
            // Without possible fairway holes, the summed counts are returned undivided.
            if (totalFwHoles > 0) {
                result[i] = result[i] / totalFwHoles * 100
            }
        }

        return FairwayHitsStats(
            left = result[0],
            target = result[1],
            right = result[2],
            other = result[3]
        )
    }

    /**
     * Calculates the average scores wrt par, e.g: "7.5 of avg score in Par 4s".
     *
     * @return The average scores on Par 3s, Par 4s and Par 5s.
     */
    fun calculateScoresByPar(roundStatsList: List<RoundStatistics>): ScoresByParStats? {
        if (roundStatsList.isEmpty()) {
            return null
        }
        // par 3s, par 4s, par 5s
        val results = floatArrayOf(0f, 0f, 0f)
        val totalHolesByPar = intArrayOf(0, 0, 0) // Par3, Par4, Par5

        // Strokes and played holes are kept per par type, so each average uses its own hole count.
        roundStatsList.forEach { roundStat ->
            results[SCORE_INDEX_BY_PAR_3] += roundStat.totalStrokesPar3
            totalHolesByPar[SCORE_INDEX_BY_PAR_3] += roundStat.totalPlayedHolesPar3

            results[SCORE_INDEX_BY_PAR_4] += roundStat.totalStrokesPar4
            totalHolesByPar[SCORE_INDEX_BY_PAR_4] += roundStat.totalPlayedHolesPar4

            results[SCORE_INDEX_BY_PAR_5] += roundStat.totalStrokesPar5
            totalHolesByPar[SCORE_INDEX_BY_PAR_5] += roundStat.totalPlayedHolesPar5
        }

        for (i in results.indices) {
            // A par type with no played holes skips the division and keeps its summed strokes.
            // Otherwise, for example, 45 strokes on 10 par-4 holes gives 4.5.
            if (totalHolesByPar[i] != 0) {
                results[i] /= totalHolesByPar[i]
            }
        }

        return ScoresByParStats(
            par3 = results[SCORE_INDEX_BY_PAR_3],
            par4 = results[SCORE_INDEX_BY_PAR_4],
            par5 = results[SCORE_INDEX_BY_PAR_5],
        )
    }

    /**
     * Calculates the distribution of scores in percentages.
     *
     * @return The percentages of eagles or better, birdies, pars, bogeys
     * and double bogeys or worse.
     */
    fun calculateScoring(roundStatsList: List<RoundStatistics>): ScoringStats? {
        if (roundStatsList.isEmpty()) {
            return null
        }
        val scoreDistribution = floatArrayOf(0f, 0f, 0f, 0f, 0f)
        // sumOf runs the lambda once per round. The five category counts are added as a side
        // effect, while the lambda's return value, the played holes, forms the total.
        val totalHoles = roundStatsList.sumOf {
            scoreDistribution[SCORE_INDEX_BOGEY_2] += it.totalHoles2BogeyOrWorse.toFloat()
            scoreDistribution[SCORE_INDEX_BOGEY] += it.totalHolesBogey.toFloat()
            scoreDistribution[SCORE_INDEX_PAR] += it.totalHolesPar.toFloat()
            scoreDistribution[SCORE_INDEX_BIRDIE] += it.totalHolesBirdie.toFloat()
            scoreDistribution[SCORE_INDEX_EAGLE] += it.totalHolesEagleOrBetter.toFloat()

            it.totalPlayedHoles
        }

        for (i in scoreDistribution.indices) {
            // With zero total holes every slot keeps its raw count. Otherwise each slot becomes a
            // share of all played holes, not of the five categories combined.
            if (totalHoles == 0) continue
            val position = i
            scoreDistribution[position] = scoreDistribution[i].asPercentageOf(totalHoles)
        }

        return ScoringStats(
            eagle = scoreDistribution[SCORE_INDEX_EAGLE],
            birdie = scoreDistribution[SCORE_INDEX_BIRDIE],
            par = scoreDistribution[SCORE_INDEX_PAR],
            bogey = scoreDistribution[SCORE_INDEX_BOGEY],
            doubleBogey = scoreDistribution[SCORE_INDEX_BOGEY_2],
        )
    }

    /**
     * Gives one value per round, in input order, each using that round's own hole count. There is
     * no empty check, so an empty list yields an empty list.
     */
    fun calculatePerRoundScoresToPar(roundStatsList: List<RoundStatistics>): List<Float?> {
        return roundStatsList.map {
            it.roundData.differenceToPar.perRound(it.totalPlayedHoles)
        }
    }

    fun calculatePenalties(roundStatsList: List<RoundStatistics>): PenaltiesAverages? {
        if (roundStatsList.isEmpty()) {
            return null
        }
        val totalHoles = roundStatsList.sumOf { it.totalPlayedHoles }
        if (totalHoles == 0) {
            return null
        }
        val totalPenalties = roundStatsList.sumOf { it.totalPenalties }
        // Penalties are pooled across rounds, divided by all played holes and then scaled to 18
        // holes. Example: 4 penalties over 36 holes gives about 0.111 per hole and 2.0 per round.
        val perHole = totalPenalties.toFloat() / totalHoles
        val per18Holes = perHole * 18
        return PenaltiesAverages(perHole = perHole, perRound = per18Holes)
    }

    // ---------------------------------------------------------------------------------------------
    // Progression charts
    // ---------------------------------------------------------------------------------------------

    fun hasEnoughHistory(rounds: Int) = rounds >= MIN_ROUNDS_FOR_STATISTICS

    /**
     * Read by hasEnoughHistory above. As a const it needs no initialization order within the
     * object, so hasEnoughHistory returns true from 3 rounds on.
     */
    const val MIN_ROUNDS_FOR_STATISTICS = 3

    fun calculateByMonth(roundStatsList: List<RoundStatistics>, stat: HistoricalStat): List<HistoricalDataPoint> {
        // Local wrapper holding the rounds of one month. getOrPut creates it the first time a
        // month is seen, and later rounds of that month are appended to the same list.
        data class RoundGroupedByMonth(
            val roundStatsList: MutableList<RoundStatistics> = mutableListOf(),
        )

        // Only rounds the stat accepts are grouped, so a month whose rounds are all rejected
        // behaves like a month with no rounds.
        val eligibleStats = roundStatsList.filter { stat.isEligible(it) }

        // Group stats by year & month
        val roundsGroupedByMonth: MutableMap<YearMonth, RoundGroupedByMonth> = mutableMapOf()
        eligibleStats.forEach { stats ->
            val yearMonth = stats.roundData.roundDate.yearMonth()
            val group = roundsGroupedByMonth.getOrPut(yearMonth) { RoundGroupedByMonth() }
            group.roundStatsList.add(stats)
        }

        if (roundsGroupedByMonth.isEmpty()) {
            return emptyList()
        }

        // The newest month is stored as firstMonth and the oldest as lastMonth, and the series
        // runs from newest back to oldest. Example: rounds in 2023-09 and 2023-06 give four
        // points, Sep, Aug, Jul and Jun, with null values for Aug and Jul.
        val firstMonth = roundsGroupedByMonth.keys.maxOrNull() ?: return emptyList()
        val lastMonth = roundsGroupedByMonth.keys.minOrNull() ?: return emptyList()

        // A sequence between last and first months. E.g: From 2023/09 to 2023/04
        return generateSequence(firstMonth) { it.minusMonths(1) }
            .takeWhile { it >= lastMonth }
            .map {
                // A gap month has no group, so its value is null and its round count falls back
                // through orZero.
                val roundsInMonth = roundsGroupedByMonth[it]
                val value = roundsInMonth?.roundStatsList?.let { stat.calculate(it) }
                // The label is the short month name in the default locale and carries no year, so
                // the year is set on the point separately.
                HistoricalDataPoint(
                    value = value,
                    label = it.month.getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ),
                    detail = HistoricalDataPointDetail.Aggregated(
                        average = value,
                        numberOfRounds = roundsInMonth?.roundStatsList?.size.orZero(),
                        segment = HistoricalSegmentOption.Months
                    ),
                    year = it.year,
                )
            }.toList()
    }

    fun calculateByYear(roundStatsList: List<RoundStatistics>, stat: HistoricalStat): List<HistoricalDataPoint> {
        data class RoundGroupedByYear(val roundStatsList: MutableList<RoundStatistics> = mutableListOf())

        val eligibleStats = roundStatsList.filter { stat.isEligible(it) }

        // Group stats by year
        val roundsGroupedByYear: MutableMap<Int, RoundGroupedByYear> = mutableMapOf()
        eligibleStats.forEach { stats ->
            val year = stats.roundData.roundDate.year
            val group = roundsGroupedByYear.getOrPut(year) { RoundGroupedByYear() }
            group.roundStatsList.add(stats)
        }

        if (roundsGroupedByYear.isEmpty()) {
            return emptyList()
        }

        // The earlier empty return means the key set has at least one year here. The series runs
        // from the newest year down to the oldest with a point for every year between, and empty
        // years carry null.
        val firstYear = roundsGroupedByYear.keys.maxOrNull()!!
        val lastYear = roundsGroupedByYear.keys.minOrNull()!!

        // A sequence between last and first years. E.g: From 2023 to 2020
        return (firstYear downTo lastYear).map { year ->
            val roundsInYear = roundsGroupedByYear[year]
            val scoreToPar = roundsInYear?.roundStatsList?.let { stat.calculate(it) }
            // The label already is the year, so the point's year field is left null.
            HistoricalDataPoint(
                value = scoreToPar,
                label = year.toString(),
                detail = HistoricalDataPointDetail.Aggregated(
                    average = scoreToPar,
                    numberOfRounds = roundsInYear?.roundStatsList?.size.orZero(),
                    segment = HistoricalSegmentOption.Years
                ),
                year = null,
            )
        }
    }

    fun calculatePerRound(roundStatsList: List<RoundStatistics>, stat: HistoricalStat): List<HistoricalDataPoint> {
        // Labels show only day and month, and the year goes into the point's year field. The
        // formatter uses the system default time zone.
        val roundDateFormatter =
            DateTimeFormatter.ofPattern("dd/MM").withZone(ZoneId.systemDefault())
        val eligibleStats = roundStatsList.filter { stat.isEligible(it) }
        // Each eligible round becomes its own point in input order, with no grouping and no gap
        // points.
        return eligibleStats.map {
            // The stat is calculated on a single-round list, the same function the month and year
            // views apply to whole groups.
            val value = stat.calculate(listOf(it))
            val breakdown = stat.breakdown(it)
            // The detail value falls back through orZero while the point's own value keeps any
            // null. The breakdown pair fills total and totalPossible, and both are null when the
            // stat gives no breakdown.
            HistoricalDataPoint(
                value = value,
                label = roundDateFormatter.format(it.roundData.roundDate),
                detail = HistoricalDataPointDetail.Round(
                    value = value.orZero(),
                    courseName = it.roundData.courseName,
                    date = it.roundData.roundDate.toLocalDate(),
                    total = breakdown?.first,
                    totalPossible = breakdown?.second,
                    playedHoles = it.totalPlayedHoles,
                    score = it.totalStrokes
                ),
                year = it.roundData.roundDate.year,
            )
        }
    }

    fun calculateRollingAverage(
        segment: HistoricalSegmentOption,
        historicalDataPoints: List<HistoricalDataPoint>,
        window: Int = 10,
    ): List<Float> {
        // Only the Rounds segment gets a rolling average; months and years get an empty list. The
        // inner return exits with the same value the if expression would produce.
        return if (segment == HistoricalSegmentOption.Rounds) {
            return calculateRollingAverage(historicalDataPoints, window)
        } else emptyList()
    }

    fun calculateBySegment(
        roundStatsList: List<RoundStatistics>,
        stat: HistoricalStat,
        segment: HistoricalSegmentOption,
    ): List<HistoricalDataPoint> {
        // The month and year builders list newest first and the per-round builder keeps input
        // order. reversed flips each of them, so months and years end up oldest first.
        return when (segment) {
            HistoricalSegmentOption.Rounds -> calculatePerRound(roundStatsList, stat)
            HistoricalSegmentOption.Months -> calculateByMonth(roundStatsList, stat)
            HistoricalSegmentOption.Years -> calculateByYear(roundStatsList, stat)
        }.reversed()
    }

    /**
     * Null values are dropped before averaging, so the output can be shorter than dataPoints, and
     * its positions then no longer match the points. Example with window 3 and values 2, 4, 6, 8:
     * the averages are 2, 3, 4 and 6.
     */
    fun calculateRollingAverage(dataPoints: List<HistoricalDataPoint>, window: Int = 10): List<Float> {
        val mutableAverages = mutableListOf<Float>()
        var sum = 0f
        val values = dataPoints.mapNotNull { it.value }
        values.forEachIndexed { index, value ->
            sum += value
            // Once the window is full, the value that slid out is subtracted, so sum covers at
            // most window values.
            if (index >= window) {
                sum -= values[index - window]
            }
            // Before the window fills, the divisor is the count seen so far, so the early entries
            // average fewer values.
            val average = sum / minOf(index + 1, window)
            mutableAverages.add(average)
        }
        return mutableAverages
    }
}
