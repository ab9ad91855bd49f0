/*
 * Checks HoleDistancesCalculator.calculateDistances on a straight north–south hole, in metres and
 * through asImperialDistances, including a player too far from the green who is measured from the
 * tee instead.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.HoleMappingData
import org.junit.Assert.assertEquals
import org.junit.Test

class HoleDistancesCalculatorTest {

    // A hole running due north: 0.001 degrees of latitude is about 111 m.
    private val hole = HoleMappingData(
        holeSequence = 1,
        teeCoordinate = Coordinate(38.6990, -9.1000),
        greenFrontCoordinate = Coordinate(38.7010, -9.1000),
        greenCenterCoordinate = Coordinate(38.7012, -9.1000),
        greenBackCoordinate = Coordinate(38.7014, -9.1000),
    )

    private fun RoundDistances.frontCentreBack() = listOf(greenFrontDistance, greenCenterDistance, greenBackDistance)

    @Test
    fun distancesToTheGreenAreMeasuredFromThePlayersLocation() {
        val distances = HoleDistancesCalculator().calculateDistances(hole, Coordinate(38.7000, -9.1000))

        // From 38.7000, the green's front, centre and back lie 0.0010, 0.0012 and 0.0014 degrees
        // north, giving 111, 133 and 155 m, or 121, 145 and 170 in the imperial form.
        assertEquals(listOf(111, 133, 155), distances.frontCentreBack())
        assertEquals(listOf(121, 145, 170), distances.asImperialDistances.frontCentreBack())
    }

    @Test
    fun moreThanAKilometreFromTheGreenTheDistancesAreThoseFromTheTee() {
        val distances = HoleDistancesCalculator().calculateDistances(hole, Coordinate(38.6800, -9.1000))

        // At 38.6800 the player is about 2.2 km from the green, so the tee at 38.6990 is used:
        // 0.0020, 0.0022 and 0.0024 degrees give 222, 244 and 266.
        assertEquals(listOf(222, 244, 266), distances.frontCentreBack())
    }
}
