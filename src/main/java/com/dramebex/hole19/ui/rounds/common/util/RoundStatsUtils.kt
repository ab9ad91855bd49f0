/*
 * Combines a list of per-round statistics records into single percentages and averages for
 * display. Every function sums the raw counts across all records first and divides once at the
 * end. A round with more holes therefore weighs more than a short one, instead of each round's
 * rate being averaged. The functions hold no state and do not call each other, so they can be used
 * in any order. An empty list always gives null, while a zero denominator gives zeros or unscaled
 * sums rather than NaN.
 */
package com.dramebex.hole19.ui.rounds.common.util

import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.statistics.models.FairwayHitsStats
import com.dramebex.hole19.domain.statistics.models.GreensInRegulationStats
import com.dramebex.hole19.domain.statistics.models.ScoresByParStats
import com.dramebex.hole19.domain.statistics.models.ScoringStats

object RoundStatsUtils {

    /**
     * Slot positions in the five-element array built by calculateScoring, which is also the order
     * in which values are passed to ScoringStats.
     */
    const val SCORE_INDEX_EAGLE = 0
    const val SCORE_INDEX_BIRDIE = 1
    const val SCORE_INDEX_PAR = 2
    const val SCORE_INDEX_BOGEY = 3
    const val SCORE_INDEX_BOGEY_2 = 4

    /**
     * Slot positions shared by the stroke-sum and hole-count arrays in calculateScoresByPar.
     */
    const val SCORE_INDEX_BY_PAR_3 = 0
    const val SCORE_INDEX_BY_PAR_4 = 1
    const val SCORE_INDEX_BY_PAR_5 = 2

    /**
     * The GIR stat is represented by an pair containing the GIR hit and the GIR miss percentages (
     * position 0 and 1, respectively) for the provided statistics list
     *
     * @param roundStatsList records cached in the local statistics table
     * @return the GIR stat or `null` when the list is empty
     */
    fun calculateGIRPercentages(
        roundStatsList: List<RoundStatistics>
    ): GreensInRegulationStats? {

        // An empty list gives null, which differs from rounds with no played holes; those give 0
        // for both hit and miss.
        if (roundStatsList.isEmpty()) {
            return null
        }

        // Slot 0 holds the hit percentage and slot 1 the miss percentage; both stay 0 when no
        // holes were played.
        val girPercentages = floatArrayOf(0f, 0f)
        var totalPlayedHoles = 0
        var totalGirHits = 0

        // Pooled counts: 9 GIR of 18 holes plus 1 of 9 gives 10/27 ≈ 37.0%, not the 30.6% mean of
        // 50% and 11.1%.
        roundStatsList.forEach { statistics ->
            totalGirHits += statistics.totalGir
            totalPlayedHoles += statistics.totalPlayedHoles
        }

        // Without this guard, 0/0 in float arithmetic would produce NaN rather than throw.
        if (totalPlayedHoles != 0) {
            girPercentages[0] = (totalGirHits.toFloat() / totalPlayedHoles) * 100.0f
            // The miss percentage is the complement, so the pair sums to 100 whenever any hole was
            // played.
            girPercentages[1] = 100 - girPercentages[0]
        }

        return GreensInRegulationStats(girPercentages[0], girPercentages[1])
    }

    /**
     * The fairways hits stats has the left, hit, right and other percentages (respectively)
     * for the provided statistics list
     *
     * @param roundStatsList records cached in the local statistics table
     * @return the fairway hit stats or `null` when the list is empty
     */
    fun calculateFairwayHitsPercentages(
        roundStatsList: List<RoundStatistics>
    ): FairwayHitsStats? {

        if (roundStatsList.isEmpty()) {
            return null
        }

        // The denominator is the summed count of possible fairway holes, not played holes.
        var totalFairwayHolesToStat = 0
        val percentages = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)

        //find percentages for the array [FW Left, FW Hit, FW Right and FW Other]
        roundStatsList.forEach { statistics ->
            totalFairwayHolesToStat += statistics.totalPossibleFWHoles
            // Slots are 0 left, 1 hit, 2 right and 3 other, matching the argument order of
            // FairwayHitsStats below, even though they are filled out of order here.
            percentages[1] += statistics.totalFairwaysHit.toFloat()
            percentages[0] += statistics.totalFairwaysLeft.toFloat()
            percentages[2] += statistics.totalFairwaysRight.toFloat()
            percentages[3] += statistics.totalFairwaysOther.toFloat()
        }

        // Each sum becomes a percentage of possible fairway holes, e.g. 7 hits of 14 gives 50.
        // With no possible holes, the sums are returned unscaled.
        for (index in percentages.indices) {
            if (totalFairwayHolesToStat > 0) {
                percentages[index] =
                    (percentages[index] / totalFairwayHolesToStat) * 100
            }
        }

        return FairwayHitsStats(percentages[0], percentages[1], percentages[2], percentages[3])
    }


    /**
     * The up and down stat has the save percentage for the provided statistics list
     *
     * @param roundStatsList records from the cached records in the local statistics table
     * @return the average of up and downs, returning 0 when there are no possible up and downs
     * and `null` when the list is empty
     */
    fun calculateAverageUpAndDown(
        roundStatsList: List<RoundStatistics>
    ): Float? {

        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalUpAndDowns = 0
        var totalTriedToUpAndDown = 0

        // Saved up-and-downs and chances are pooled across rounds before dividing.
        roundStatsList.forEach { statistics ->
            totalUpAndDowns += statistics.totalUpAndDown
            totalTriedToUpAndDown += statistics.totalPossibleUpAndDown
        }

        // For example, 3 saves in 8 chances gives 37.5. No chances at all gives 0, so a caller
        // cannot tell this case from never saving.
        return if (totalTriedToUpAndDown != 0) {
            (totalUpAndDowns.toFloat() / totalTriedToUpAndDown) * 100
        } else {
            0f
        }
    }

    /**
     * The scrambling stat has the save percentage for the provided statistics list
     *
     * @param roundStatsList records from the cached records in the local statistics table
     * @return the average of scrambling saved, returning 0 when there are no possible scrambling
     * sets and `null` when the list is empty
     */
    fun calculateAverageScrambling(
        roundStatsList: List<RoundStatistics>
    ): Float? {

        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalScrambles = 0
        var totalTriedToScramble = 0

        // Successful and possible scrambles are pooled across rounds before dividing.
        roundStatsList.forEach { statistics ->
            totalScrambles += statistics.totalScrambling
            totalTriedToScramble += statistics.totalPossibleScrambling
        }

        // Gives the save rate as a percentage, e.g. 5 of 10 gives 50, and 0 when no scramble was
        // possible.
        return if (totalTriedToScramble != 0) {
            (totalScrambles.toFloat() / totalTriedToScramble) * 100
        } else {
            0f
        }
    }

    /**
     * The sand saves stat has the save percentage for the provided statistics list
     *
     * @param roundStatsList records from the cached records in the local statistics table
     * @return the average of sand saves, returning 0 when there are no possible sand save
     * sets and `null` when the list is empty
     */
    fun calculateAverageSandSaves(
        roundStatsList: List<RoundStatistics>
    ): Float? {

        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalSaves = 0
        var totalTriedToSave = 0

        // Sand saves and possible sand saves are pooled across rounds before dividing.
        roundStatsList.forEach { statistics ->
            totalSaves += statistics.totalSandSaves
            totalTriedToSave += statistics.totalPossibleSandSaves
        }

        // Gives the save rate as a percentage, e.g. 2 of 5 gives 40, and 0 when no sand save was
        // possible.
        return if (totalTriedToSave != 0) {
            (totalSaves.toFloat() / totalTriedToSave) * 100
        } else {
            0f
        }
    }

    /**
     * Returns putts per green hit in regulation as a plain ratio, not a percentage. Despite their
     * names, the average* locals hold sums until the division.
     */
    fun calculateAveragePuttingPerGir(roundStatsList: List<RoundStatistics>): Float? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        var averageGir = 0.0f
        var averageTotalPuttsWithGir = 0.0f
        var averageTotalGir = 0.0f

        roundStatsList.forEach { statistics ->
            averageTotalPuttsWithGir += statistics.totalPuttsWithGir.toFloat()
            averageTotalGir += statistics.totalGir.toFloat()
        }

        // The sums come from whole numbers, so an exact comparison with zero holds. For example,
        // 30 putts over 16 GIR holes gives 1.875, and no GIR gives 0.
        if (averageTotalGir != 0.0f) {
            averageGir = averageTotalPuttsWithGir / averageTotalGir
        }

        return averageGir
    }

    /**
     * The scoring has the eagle-, birdie, par, bogey and bogey+ percentages (respectively) for
     * the provided statistics list
     *
     * @param roundStatsList records from the cached records in the local statistics table
     * @return the scores stats or `null` when the list is empty.
     */
    fun calculateScoring(
        roundStatsList: List<RoundStatistics>
    ): ScoringStats? {

        if (roundStatsList.isEmpty()) {
            return null
        }

        var totalHolesPlayed = 0
        // Filled through the SCORE_INDEX constants, so slot order is eagle, birdie, par, bogey,
        // bogey+.
        val totalScorePercentages = floatArrayOf(0f, 0f, 0f, 0f, 0f)

        // Each category count is summed across rounds, with total played holes as the shared
        // denominator.
        roundStatsList.forEach { statistics ->
            totalScorePercentages[SCORE_INDEX_BOGEY_2] += statistics.totalHoles2Bogey.toFloat()
            totalScorePercentages[SCORE_INDEX_BOGEY] += statistics.totalHolesBogey.toFloat()
            totalScorePercentages[SCORE_INDEX_PAR] += statistics.totalHolesPar.toFloat()
            totalScorePercentages[SCORE_INDEX_BIRDIE] += statistics.totalHolesBirdie.toFloat()
            totalScorePercentages[SCORE_INDEX_EAGLE] += statistics.totalHolesEagleOrBetter.toFloat()
            totalHolesPlayed += statistics.totalPlayedHoles
        }

        // For example, 4 birdies over 36 played holes gives about 11.1. With no played holes, the
        // sums are left unscaled.
        for (index in totalScorePercentages.indices) {
            if (totalHolesPlayed != 0) {
                totalScorePercentages[index] = (totalScorePercentages[index] / totalHolesPlayed) * 100
            }
        }

        // Arguments are positional, so this order must follow the ScoringStats constructor.
        return ScoringStats(
            totalScorePercentages[SCORE_INDEX_EAGLE],
            totalScorePercentages[SCORE_INDEX_BIRDIE],
            totalScorePercentages[SCORE_INDEX_PAR],
            totalScorePercentages[SCORE_INDEX_BOGEY],
            totalScorePercentages[SCORE_INDEX_BOGEY_2]
        )
    }

    /**
     * Returns average strokes per hole for each par type, not percentages. For example, 40 strokes
     * over 12 par-3 holes gives about 3.33.
     */
    fun calculateScoresByPar(
        roundStatsList: List<RoundStatistics>
    ): ScoresByParStats? {
        if (roundStatsList.isEmpty()) {
            return null
        }

        // These are parallel arrays indexed by the SCORE_INDEX_BY_PAR constants: summed strokes in
        // the first, summed holes in the second.
        val averageScoresByParPercentages = floatArrayOf(0.0f, 0.0f, 0.0f)
        val totalHolesPlayedAverages = intArrayOf(0, 0, 0)

        roundStatsList.forEach { statistics ->
            averageScoresByParPercentages[SCORE_INDEX_BY_PAR_3] +=
                statistics.totalStrokesPar3.toFloat()
            totalHolesPlayedAverages[SCORE_INDEX_BY_PAR_3] += statistics.totalPlayedHolesPar3

            averageScoresByParPercentages[SCORE_INDEX_BY_PAR_4] +=
                statistics.totalStrokesPar4.toFloat()
            totalHolesPlayedAverages[SCORE_INDEX_BY_PAR_4] += statistics.totalPlayedHolesPar4

            averageScoresByParPercentages[SCORE_INDEX_BY_PAR_5] +=
                statistics.totalStrokesPar5.toFloat()
            totalHolesPlayedAverages[SCORE_INDEX_BY_PAR_5] += statistics.totalPlayedHolesPar5
        }

        // Each par type is divided by its own hole count. A type with no holes keeps its stroke
        // sum, which stays 0 when it has no strokes either.
        repeat(averageScoresByParPercentages.size) { index ->
            if (totalHolesPlayedAverages[index] != 0) {
                averageScoresByParPercentages[index] /= totalHolesPlayedAverages[index].toFloat()
            }
        }

        return ScoresByParStats(
            averageScoresByParPercentages[SCORE_INDEX_BY_PAR_3],
            averageScoresByParPercentages[SCORE_INDEX_BY_PAR_4],
            averageScoresByParPercentages[SCORE_INDEX_BY_PAR_5]
        )
    }

    /**
     * The putting stat has the average number of putts per putted hole for the provided
     * statistics list
     *
     * @param roundStatsList records from the cached records in the local statistics table
     * @return the average number of putts, returning 0 when no putted hole is set and `null`
     * when the list is empty.
     */
    fun calculateAverageNumberOfPutts(roundStatsList: List<RoundStatistics>): Float? {

        if (roundStatsList.isEmpty()) {
            return null
        }

        var averageNumberOfPutts = 0f
        var totalPuttedHoles = 0f
        var totalPutts = 0f

        // Scratched holes are removed from the denominator: 29 putts over 18 played holes with 2
        // scratched gives 29/16 = 1.8125.
        roundStatsList.forEach { statistics ->
            totalPutts += statistics.totalPutts.toFloat()
            totalPuttedHoles += (statistics.totalPlayedHoles -
                    statistics.totalScratchedHoles).toFloat()
        }

        // When every played hole was scratched or none were played, the result stays 0 instead of
        // NaN.
        if (totalPuttedHoles != 0f) {
            averageNumberOfPutts = (totalPutts / totalPuttedHoles)
        }

        return averageNumberOfPutts
    }
}
