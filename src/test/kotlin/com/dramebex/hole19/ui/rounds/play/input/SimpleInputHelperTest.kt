/*
 * Checks SimpleInputHelper's rules for a hole's strokes, putts, penalties and scratch flag, and
 * for the derived green in regulation and up-and-down flags, on par 4 unless set otherwise. The
 * hole helper builds a HoleSimpleInput that varies only strokes, putts and penalties. set sends a
 * single field update through processUpdate, with updatedAt fixed at 1.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput
import hole19.shared.domain.models.HoleInputUpdate
import hole19.shared.domain.models.round.SimpleInputUpdatedField
import hole19.shared.domain.models.round.SimpleInputUpdatedField.PENALTIES
import hole19.shared.domain.models.round.SimpleInputUpdatedField.PUTTS
import hole19.shared.domain.models.round.SimpleInputUpdatedField.SCRATCHED
import hole19.shared.domain.models.round.SimpleInputUpdatedField.STROKES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SimpleInputHelperTest {

    private fun hole(strokes: Int = 0, putts: Int = 0, penalties: Int = 0) =
        HoleSimpleInput(1, RawHoleInput.Full(strokes, false, putts, 0, penalties, null, false, false, false, 0L))

    private fun HoleSimpleInput.set(field: SimpleInputUpdatedField, value: Any, par: Int = 4) =
        SimpleInputHelper.processUpdate(this, SimpleInputUpdate(field, value, updatedAt = 1L), par)

    @Test
    fun theFirstStrokeTapFillsInParAndZeroStrokesClearTheHole() {
        // On an empty hole, a first tap of 1 gives par, 4.
        assertEquals(4, hole().set(STROKES, 1).numStrokes)

        val cleared = hole(strokes = 5, putts = 2, penalties = 1).set(STROKES, 0)
        assertEquals(listOf(0, 0, 0), listOf(cleared.numStrokes, cleared.numPutts, cleared.numPenalties))
    }

    @Test
    fun puttsDefaultToTwoAndStrokesGrowToHoldPuttsAndPenalties() {
        assertEquals(2, hole(strokes = 4).set(PUTTS, 1).numPutts)

        val morePutts = hole(strokes = 4, putts = 2).set(PUTTS, 4)
        // Both this case and the capped one below fit strokes ≥ putts + penalties + 1. 4 putts
        // need 5 strokes, and with 20 strokes and 3 putts the penalties are cut from 19 to 16.
        assertEquals(5, morePutts.numStrokes)

        // At the 20-stroke cap the edited penalties are cut back to fit under the strokes.
        val capped = hole(strokes = 20, putts = 3).set(PENALTIES, 19)
        assertEquals(20, capped.numStrokes)
        assertEquals(16, capped.numPenalties)
    }

    @Test
    fun greenInRegulationAndUpAndDownFollowStrokesAndPutts() {
        // 4 strokes with 2 putts reaches the green in 2, par minus 2, so it is a green in
        // regulation. 1 putt after 3 shots to the green is an up and down instead.
        val par = hole(strokes = 4).set(PUTTS, 2)
        assertTrue(par.gir)
        assertFalse(par.upAndDown)

        val scrambled = hole(strokes = 4, putts = 2).set(PUTTS, 1)
        assertFalse(scrambled.gir)
        assertTrue(scrambled.upAndDown)
    }

    @Test
    fun aHoleClearedFromTheWatchIsNoUpAndDown() {
        val update = HoleInputUpdate(1, strokes = 0, putts = 0, penalties = 0, sandShots = 0, isScratched = false)
        // Even with autoFill set, zero strokes from a watch update keep the hole at 0 and clear up
        // and down.
        val cleared = SimpleInputHelper.processUpdate(hole(strokes = 5, putts = 1), update, par = 4, autoFill = true)
        assertEquals(0, cleared.numStrokes)
        assertFalse(cleared.upAndDown)
    }

    @Test
    fun pickingUpScratchesTheHoleAndConcededStrokesCountNothing() {
        val pickedUp = hole(strokes = 6, putts = 2).set(SCRATCHED, true)
        assertTrue(pickedUp.scratched)
        assertEquals(0, pickedUp.numStrokes)

        // A scratched hole counts 0 strokes, whatever the local and updated counts.
        assertEquals(0, SimpleInputHelper.processStrokes(localStrokes = 5, updatedStrokes = 5, scratched = true, par = 4))
    }
}
