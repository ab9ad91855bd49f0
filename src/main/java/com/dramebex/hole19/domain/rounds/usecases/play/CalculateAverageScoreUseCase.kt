/*
 * Computes an average 18-hole score from stored round metadata, ignoring rounds excluded from
 * stats and no-scoring rounds with no strokes.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.usecases.play.CalculateAverageScoreUseCaseKt.STANDARD_COURSE_PAR
import com.dramebex.hole19.domain.rounds.usecases.play.CalculateAverageScoreUseCaseKt.STANDARD_HOLES_COUNT
import hole19.sharedLegacy.domain.models.InputMode
import javax.inject.Inject

class CalculateAverageScoreUseCase @Inject constructor() {

    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    fun invoke(rounds: List<RoundMetadataRealm>): Float {
        val validRounds = rounds.filter { round ->
            // Skip rounds without scoring that have no strokes, and rounds excluded from stats
            !(round.inputMode == InputMode.NO_SCORING && round.totalStrokes <= 0) && 
            !round.excludeFromStats
        }
        val totalDiffScoreToPar = validRounds.sumOf { it.diffScoreToPar }
        val totalPlayedHoles = validRounds.sumOf { it.totalPlayedHoles }

        // Returns 0 when no holes were played, including for an empty list, which also avoids a
        // division by zero.
        return if (totalPlayedHoles == 0) {
            0f
        } else {
            // Example: +9 over 9 holes gives 9/9*18+72 = 90.
            val averageScorePer18Holes = (totalDiffScoreToPar.toFloat() / totalPlayedHoles) * STANDARD_HOLES_COUNT + STANDARD_COURSE_PAR
            averageScorePer18Holes
        }
    }
}
