package hole19.sharedLegacy.rounds

import org.junit.Assert.assertEquals
import org.junit.Test

class GolfMathTest {

    @Test
    fun stablefordPointsAndNetScoreComeFromStrokesParAndHandicapStrokes() {
        // Par 4: birdie 3, par 2, never below 0.
        assertEquals(3, GolfMath.stablefordScore(3, 4))
        assertEquals(2, GolfMath.stablefordScore(4, 4))
        assertEquals(0, GolfMath.stablefordScore(7, 4))
        // 6 strokes with one handicap stroke is a net bogey on a par 4: 1 point, +1 to par.
        assertEquals(1, GolfMath.stablefordNetScore(6, 1, 4))
        assertEquals(5, GolfMath.strokePlayNetScore(6, 1))
        assertEquals(1, GolfMath.strokePlayNetToPar(6, 1, 4))
        // A net double bogey scores no points whatever the handicap strokes.
        assertEquals(0, GolfMath.calculateHoleStablefordNetScore(3, true, 2, 4, true))
        // An unplayed hole is level with par.
        assertEquals(0, GolfMath.strokePlayGrossToPar(0, 4))
    }

    @Test
    fun handicapStrokesFallOnTheHardestHolesFirst() {
        // Handicap 20 over 18 holes: one stroke a hole and a second on stroke index 1 and 2.
        assertEquals(2, GolfMath.extraStrokes(20, 1, 18))
        assertEquals(2, GolfMath.extraStrokes(20, 2, 18))
        assertEquals(1, GolfMath.extraStrokes(20, 3, 18))
        // A plus handicap of 2 gives strokes back on the two easiest holes.
        assertEquals(-1, GolfMath.extraStrokes(-2, 18, 18))
        assertEquals(-1, GolfMath.extraStrokes(-2, 17, 18))
        assertEquals(0, GolfMath.extraStrokes(-2, 16, 18))
        // A stroke index outside the course gets none.
        assertEquals(0, GolfMath.extraStrokes(20, 19, 18))
    }
}
