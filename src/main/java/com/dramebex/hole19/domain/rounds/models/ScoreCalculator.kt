/*
 * Derives per-hole golf scores for stroke play, match play and Stableford, in gross and net forms,
 * from strokes, par and handicap extra shots. Implementers supply the five properties, and each
 * scoring getter checks isPlayed first. getScore, getToPar and getDisplayScore choose among the
 * getters by ScoringConfig.
 */
package com.dramebex.hole19.domain.rounds.models

import hole19.sharedLegacy.rounds.GolfHelper
import hole19.sharedLegacy.rounds.GolfMath

interface ScoreCalculator {
    val scratched: Boolean
    val strokes: Int
    val par: Int
    val extraShots: Int
    val isPlayed: Boolean

    /**
     * Unplayed holes score 0 here and in the other score getters, while the to-par getters return
     * null.
     */
    fun strokePlayGrossScore() = if (isPlayed) strokes else 0
    fun strokePlayNetScore() = if (isPlayed) strokes - extraShots else 0

    fun matchPlayGrossScore() = if (isPlayed) strokes else 0
    /**
     * Unlike the other getters, this returns 999 instead of 0 when the hole is unplayed, and also
     * when it is scratched; for example, 5 strokes with 1 extra shot gives 4.
     */
    fun matchPlayNetScore() = if (isPlayed && !scratched) strokes - extraShots else 999

    fun stablefordGrossScore() = if (isPlayed) GolfMath.stablefordScore(strokes, par) else 0
    fun stablefordGrossToPar() = if (isPlayed) GolfMath.stablefordGrossToPar(strokes, par) else null

    fun stablefordNetScore() =
        if (isPlayed) GolfMath.stablefordScore(strokes - extraShots, par)
        else 0
    fun stablefordNetToPar() = if (isPlayed) GolfMath.stablefordNetToPar(strokes, extraShots, par) else null

    fun strokePlayGrossToPar() = if (isPlayed) GolfMath.strokePlayGrossToPar(strokes, par) else null
    fun strokePlayNetToPar() = if (isPlayed) GolfMath.strokePlayNetToPar(strokes, extraShots, par) else null

    fun getScore(config: ScoringConfig): Int =
        when (config) {
            ScoringConfig.StrokeplayNet -> strokePlayNetScore()
            ScoringConfig.StrokeplayGross -> strokePlayGrossScore()
            ScoringConfig.StablefordNet -> stablefordNetScore()
            ScoringConfig.StablefordGross -> stablefordGrossScore()
        }

    fun getToPar(config: ScoringConfig): Int? =
        when (config) {
            ScoringConfig.StrokeplayNet -> strokePlayNetToPar()
            ScoringConfig.StrokeplayGross -> strokePlayGrossToPar()
            ScoringConfig.StablefordNet -> stablefordNetToPar()
            ScoringConfig.StablefordGross -> stablefordGrossToPar()
        }

    fun getDisplayScore(scoringMode: ScoringMode): String? {
        val config = ScoringConfig.from(scoringMode, scoringMode.isStableford)
        // The elvis binds only to the stroke-play branch, so a null to-par, as on an unplayed
        // hole, makes the method return null, while Stableford always yields points.
        return (
            if (config.isStableford) getScore(config) else getToPar(config)
                ?: return null
        ).let {
            GolfHelper.scoreAsString(it, config.isStableford)
        }
    }
}
