/*
 * Tests best-ball selection. calculateBestBallHoleScores maps each scoring config to the player
 * with the best score on the hole, skipping players who did not play it.
 */
package com.dramebex.hole19.domain.rounds.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScoreCalculatorKtTest {

    /**
     * A minimal hole score in which par defaults to 4 and a hole counts as played once it has any
     * strokes.
     */
    private data class HoleScore(
        override val strokes: Int,
        override val par: Int = 4,
        override val extraShots: Int = 0,
        override val scratched: Boolean = false,
    ) : ScoreCalculator {
        override val isPlayed: Boolean get() = strokes > 0
    }

    @Test
    fun theBestBallIsChosenPerScoringConfigAndSkipsUnplayedHoles() {
        val grossBirdie = PlayerScoreData(HoleScore(strokes = 3), playingHandicap = 2)
        // 4 strokes less 1 extra shot make a net 3, level with the gross birdie's 3.
        val netBirdie = PlayerScoreData(HoleScore(strokes = 4, extraShots = 1), playingHandicap = 18)
        // Zero strokes leave this hole unplayed.
        val unplayed = PlayerScoreData(HoleScore(strokes = 0), playingHandicap = 0)

        val best = listOf(netBirdie, unplayed, grossBirdie).calculateBestBallHoleScores()

        assertEquals(grossBirdie, best[ScoringConfig.StrokeplayGross])
        assertEquals(grossBirdie, best[ScoringConfig.StablefordGross])
        // Both make a net 3: the tie goes to fewer gross strokes (stableford) or to the lower
        // playing handicap (stroke play), the gross birdie either way.
        assertEquals(grossBirdie, best[ScoringConfig.StrokeplayNet])
        assertEquals(grossBirdie, best[ScoringConfig.StablefordNet])
        // With only an unplayed hole there is no best ball, so the map has no entry for the
        // config.
        assertNull(listOf(unplayed).calculateBestBallHoleScores()[ScoringConfig.StablefordNet])
    }
}
