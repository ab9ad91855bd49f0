/*
 * Gives any holder of per-hole scores its round totals by summing each hole's Stableford or
 * stroke-play figures. Implementers supply only holeScores. Every other member reads holeScores on
 * each call, so the totals follow its current contents.
 */
package com.dramebex.hole19.domain.rounds.models

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import hole19.sharedLegacy.rounds.GolfHelper

interface RoundScoreCalculator {
    val holeScores: List<Hole<RawHoleInput>>
    /**
     * The first element is always the stroke-play gross total. In Stableford mode the second is
     * net Stableford points; in any other mode it is gross strokes against par. GolfHelper formats
     * the second element.
     */
    fun calculateScoreAndLabelScore(scoringMode: ScoringMode): Pair<String, String> {
        val netScore = if (scoringMode == ScoringMode.STABLEFORD) {
            stablefordNetScore()
        } else {
            strokePlayGrossToPar()
        }
        return Pair(
            strokePlayGrossScore().toString(),
            GolfHelper.scoreAsString(netScore, scoringMode.isStableford())
        )
    }

    fun getHoleScore(sequence: Int): Hole<RawHoleInput> {
        // first throws NoSuchElementException when no hole has this sequence.
        return holeScores.first { hole -> hole.sequence == sequence }
    }

    val thru: Int
        get() = holeScores.filter { it.isPlayed }.count()

    fun numberOfHoles(): Int {
        return holeScores.size
    }

    fun playedHoles(): List<Hole<RawHoleInput>> {
        return holeScores.filter { it.isPlayed }
    }

    fun stablefordGrossScore(): Int {
        return holeScores.sumOf { it.stablefordGrossScore() }
    }

    fun stablefordGrossToPar(): Int {
        // A hole whose to-par value is null adds 0, so it leaves the total unchanged, as in the
        // other to-par sums.
        return holeScores.sumOf { it.stablefordGrossToPar() ?: 0 }
    }

    fun stablefordNetScore(): Int {
        return holeScores.sumOf { it.stablefordNetScore() }
    }

    fun stablefordNetToPar(): Int {
        return holeScores.sumOf { it.stablefordNetToPar() ?: 0 }
    }

    fun strokePlayGrossScore(): Int {
        return holeScores.sumOf { it.strokePlayGrossScore() }
    }

    fun strokePlayGrossToPar(): Int {
        return holeScores.sumOf { it.strokePlayGrossToPar() ?: 0 }
    }

    fun strokePlayNetScore(): Int {
        return holeScores.sumOf { it.strokePlayNetScore() }
    }

    fun strokePlayNetToPar(): Int {
        return holeScores.sumOf { it.strokePlayNetToPar() ?: 0 }
    }

    fun totalParOfPlayedHoles(): Int {
        return playedHoles().sumOf { it.par }
    }
}
