/*
 * Builds HoleInputUpdate values from lists of TrackedShot on a hole whose tee and green lie on one
 * meridian, the green about 445 m north. The tests check the derived putts, sand shots, penalties
 * and stroke total. They also check how the tee shot's lie and end point decide the fairway
 * result.
 */
package hole19.shared.domain.models

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.sharedLegacy.rounds.Fairways
import org.junit.Assert.assertEquals
import org.junit.Test

class HoleInputUpdateTest {

    private val driver = GolfClub(1, "Driver", "Dr", GolfClubType.WOODS, 250, 230, true)
    private val tee = Coordinate(38.0, -9.0)
    private val green = Coordinate(38.004, -9.0)

    /**
     * Every shot uses the driver and is not a relocation, so only the positions, lie and putts
     * vary between shots.
     */
    private fun shot(from: Coordinate, to: Coordinate, lie: Lie?, putts: Int? = null) =
        TrackedShot(startLocation = from, endLocation = to, club = driver, lie = lie, numberOfPutts = putts, isRelocation = false)

    /**
     * The !! asserts that fromTrackedShots returns an update for these inputs.
     */
    private fun update(vararg shots: TrackedShot) =
        HoleInputUpdate.fromTrackedShots(1, shots.toList(), tee, green, null)!!

    @Test
    fun trackedShotsScoreTheHoleWithPenaltiesAndPutts() {
        val drive = shot(tee, Coordinate(38.002, -9.0003), Lie.Sand)
        val penalty = shot(drive.endLocation, drive.endLocation, Lie.Penalty)
        val approach = shot(drive.endLocation, green, Lie.Green, putts = 2)

        val hole = update(drive, penalty, approach)

        assertEquals(1 + 2 + 2, hole.strokes)
        assertEquals(2, hole.putts)
        // The sand count comes from the drive ending in Lie.Sand. The penalty shot, which starts
        // and ends at one point, counts once as a penalty.
        assertEquals(1, hole.sandShots)
        assertEquals(1, hole.penalties)
    }

    @Test
    fun theTeeShotLieGivesTheFairwayResult() {
        val west = Coordinate(38.002, -9.0003)
        val east = Coordinate(38.002, -8.9997)
        // The west point lies 0.0003° off the tee-green line, yet a Fairway lie gives HIT
        // regardless of that offset, while Rough at the same spot gives LEFT.
        assertEquals(Fairways.HIT, update(shot(tee, west, Lie.Fairway)).fairways)
        assertEquals(Fairways.LEFT, update(shot(tee, west, Lie.Rough)).fairways)
        // East of the line a Sand lie gives RIGHT, so off the fairway the side follows the end
        // point's position.
        assertEquals(Fairways.RIGHT, update(shot(tee, east, Lie.Sand)).fairways)
        // A tee shot that ends on the green gives OTHER.
        assertEquals(Fairways.OTHER, update(shot(tee, green, Lie.Green)).fairways)
    }
}
