/*
 * Checks ScoreClass.fromScore(strokes, par) on strokes minus par. 1 and 3 on par 5 (−4 and −2)
 * both give EAGLE, and 5 and 9 on par 3 (+2 and +6) both give DOUBLE_BOGEY.
 */
package com.dramebex.hole19.ui.rounds.play.common

import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreClassTest {

    @Test
    fun theScoreClassOfAHoleComesFromItsStrokesAgainstPar() {
        assertEquals(ScoreClass.EAGLE, ScoreClass.fromScore(1, 5))
        assertEquals(ScoreClass.EAGLE, ScoreClass.fromScore(3, 5))
        assertEquals(ScoreClass.BIRDIE, ScoreClass.fromScore(3, 4))
        assertEquals(ScoreClass.PAR, ScoreClass.fromScore(4, 4))
        assertEquals(ScoreClass.BOGEY, ScoreClass.fromScore(4, 3))
        assertEquals(ScoreClass.DOUBLE_BOGEY, ScoreClass.fromScore(5, 3))
        assertEquals(ScoreClass.DOUBLE_BOGEY, ScoreClass.fromScore(9, 3))
    }
}
