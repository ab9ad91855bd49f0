/*
 * Checks AdvancedInputHelper.processUpdate on a hole's shot data. The update extension wraps a
 * field and a value in an AdvancedInputUpdate, and each test chains updates, feeding each returned
 * object into the next call.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputClubUpdate
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputLieUpdate
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdvancedInputHelperTest {

    private val helper = AdvancedInputHelper()
    private val tee = Coordinate(38.0, -8.0)
    private val fairway = Coordinate(38.001, -8.0)
    private val flag = Coordinate(38.002, -8.0)
    private val iron = GolfClub(7, "7 Iron", "7i", GolfClubType.IRONS, 160, 146, true)

    private fun AdvancedInputDataRealm.update(field: AdvancedInputUpdatedField, value: Any) =
        helper.processUpdate(this, AdvancedInputUpdate(field, value))

    @Test
    fun aClubStartsAShotThatItsLieCompletesAndPuttsCountAsStrokes() {
        // Only the tee is set, so the first shot can only start there.
        val start = AdvancedInputDataRealm().apply { teeCoordinate = tee }

        val clubChosen = start.update(AdvancedInputUpdatedField.SHOT_CLUB, AdvancedInputClubUpdate(iron))
        // Choosing a club opens a shot at the tee but does not count it yet.
        assertEquals(0, clubChosen.numStrokes)
        assertEquals(tee, clubChosen.strokeInProgress?.startLocation())

        // The lie update closes the open shot and counts it, as the null in-progress shot and the
        // count of 1 show.
        val onFairway = clubChosen.update(AdvancedInputUpdatedField.SHOT_LIE, AdvancedInputLieUpdate(OldLie.FAIRWAY, fairway, iron.id))
        assertNull(onFairway.strokeInProgress)
        assertEquals(1, onFairway.numStrokes)

        // Two putts in one update take strokes from 1 to 3, and the last shot starts where the
        // fairway shot ended.
        val holed = onFairway.update(AdvancedInputUpdatedField.PUTTS, AdvancedInputLieUpdate(OldLie.IN_HOLE, flag, 59, numStrokes = 2))
        assertEquals(3, holed.numStrokes)
        assertEquals(2, holed.getNumPutts())
        assertEquals(fairway, holed.strokes.last().startLocation())
    }

    @Test
    fun aNewKeyReachesTheShotStillInProgress() {
        val clubChosen = AdvancedInputDataRealm().apply { teeCoordinate = tee }
            .update(AdvancedInputUpdatedField.SHOT_CLUB, AdvancedInputClubUpdate(iron))

        // Setting the key after the shot exists must still reach the in-progress shot, whose key
        // becomes the hole key plus ":s1".
        clubChosen.compoundKey = "round-7/h3"

        assertEquals("round-7/h3:s1", clubChosen.strokeInProgress?.compoundKey)
    }
}
