/*
 * Tests the per-hole scoring of ScoreCalculator for stableford, stroke play and match play. It
 * also tests the round-level to-par totals of a stored RoundRealm.
 */
package com.dramebex.hole19.domain.rounds.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.PARS_72
import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

@RunWith(AppTestRunner::class)
class ScoreCalculatorTest {

    private data class HoleResult(
        override val strokes: Int,
        override val par: Int,
        override val extraShots: Int = 0,
        override val scratched: Boolean = false,
        override val isPlayed: Boolean = true,
    ) : ScoreCalculator

    @Test
    fun `stableford points are taken after the hole's extra shots come off`() {
        val hole = HoleResult(strokes = 6, par = 4, extraShots = 1)

        // Gross: 6 on a par 4 is a double bogey, worth 0 points. Net: 6 - 1 = 5, a bogey, worth 1
        // point.
        assertEquals(0, hole.stablefordGrossScore())
        assertEquals(1, hole.stablefordNetScore())
        assertEquals(1, hole.stablefordNetToPar())
        // ScoringConfig.from with stableford and net gives the same single point as
        // stablefordNetScore.
        assertEquals(1, hole.getScore(ScoringConfig.from(ScoringMode.STABLEFORD, isNet = true)))
    }

    @Test
    fun `net stroke play takes the extra shots off strokes and to-par`() {
        val hole = HoleResult(strokes = 5, par = 4, extraShots = 2)

        // Net: 5 strokes less 2 extra shots = 3, one under the par 4. Gross: 5 - 4 = +1.
        assertEquals(3, hole.getScore(ScoringConfig.StrokeplayNet))
        assertEquals(-1, hole.getToPar(ScoringConfig.StrokeplayNet))
        assertEquals(1, hole.getToPar(ScoringConfig.StrokeplayGross))
    }

    @Test
    fun `an unplayed hole scores nothing, except in net match play where it can't win`() {
        val hole = HoleResult(strokes = 0, par = 4, extraShots = 1, isPlayed = false)

        // The unplayed hole scores 0 points rather than null.
        assertEquals(0, hole.getScore(ScoringConfig.StablefordNet))
        // Stroke play gives it neither a to-par value nor a display score.
        assertNull(hole.getToPar(ScoringConfig.StrokeplayGross))
        assertNull(hole.getDisplayScore(ScoringMode.STROKEPLAY))
        // 999 in net match play is a score too high to win the hole.
        assertEquals(999, hole.matchPlayNetScore())
    }

    @Test
    fun `the displayed score is points in stableford and to-par in stroke play`() {
        val birdie = HoleResult(strokes = 3, par = 4)

        // Stableford shows points: a birdie, 3 on a par 4, is worth 3.
        assertEquals("3", birdie.getDisplayScore(ScoringMode.STABLEFORD))
        assertEquals("-1", birdie.getDisplayScore(ScoringMode.STROKEPLAY))
        // Level par is shown as E, not 0.
        assertEquals("E", HoleResult(strokes = 4, par = 4).getDisplayScore(ScoringMode.STROKEPLAY))
    }

    @Test
    fun `a custom total with no played-holes category takes the whole handicap off the whole par`() {
        // Eighteen holes with sequences 1 to 18 and the PARS_72 pars but no hole scores; only the
        // custom total of 90 and a playing handicap of 15 are set.
        val round = RoundRealm().apply {
            PARS_72.forEachIndexed { index, par -> holes.add(HoleRealm().apply { sequence = index + 1; this.par = par }) }
            playingHandicap = 15
            customTotalStrokes = 90
        }

        // Gross is 90 - 72 = 18 over par; net takes off the whole 15: 18 - 15 = 3.
        assertEquals(18, round.strokePlayGrossToPar())
        assertEquals(3, round.strokePlayNetToPar())
    }
}
