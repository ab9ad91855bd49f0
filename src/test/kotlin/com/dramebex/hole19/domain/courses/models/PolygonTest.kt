/*
 * Tests how course polygons classify a point and spot hazards. Among nested squares a point takes
 * the type of the smallest one around it. A shape counts as a hazard only if it is water or sand
 * lying inside the hole's playing area.
 */
package com.dramebex.hole19.domain.courses.models

import hole19.location.models.Coordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PolygonTest {

    /**
     * Builds an axis-aligned square from (from, from) to (to, to) on hole 1, with its four corners
     * listed in order around the edge.
     */
    private fun square(type: Polygon.Type, from: Double, to: Double) = Polygon(
        holeSequence = 1,
        type = type,
        coordinates = listOf(Coordinate(from, from), Coordinate(from, to), Coordinate(to, to), Coordinate(to, from)),
    )

    /**
     * The squares nest: the playing area 0..10 holds the fairway 1..9, which holds the green 4..5.
     */
    private val playingArea = square(Polygon.Type.PlayingArea, 0.0, 10.0)
    private val fairway = square(Polygon.Type.Fairway, 1.0, 9.0)
    private val green = square(Polygon.Type.Green, 4.0, 5.0)

    @Test
    fun aPointTakesTheTypeOfTheSmallestPolygonAroundIt() {
        val polygons = listOf(playingArea, fairway, green)
        assertEquals(Polygon.Type.Green, polygons.getPolygonTypeFor(Coordinate(4.5, 4.5)))
        assertEquals(Polygon.Type.Fairway, polygons.getPolygonTypeFor(Coordinate(2.0, 8.0)))
        assertEquals(Polygon.Type.PlayingArea, polygons.getPolygonTypeFor(Coordinate(0.5, 0.5)))
        // (11, 5) lies outside all three squares, so its type is Unknown.
        assertEquals(Polygon.Type.Unknown, polygons.getPolygonTypeFor(Coordinate(11.0, 5.0)))
        // Two points enclose no area, so even a point on the segment is not contained.
        val line = Polygon(1, Polygon.Type.Green, listOf(Coordinate(0.0, 0.0), Coordinate(9.0, 9.0)))
        assertFalse(line.contains(Coordinate(4.5, 4.5)))
    }

    @Test
    fun onlyWaterAndSandInsideTheHoleAreHazards() {
        val bunker = square(Polygon.Type.SandBunker, 6.0, 7.0)
        val farLake = square(Polygon.Type.WaterLake, 20.0, 21.0)
        assertTrue(bunker.isHazardWithin(playingArea))
        // With no playing area given, the bunker is not a hazard.
        assertFalse(bunker.isHazardWithin(null))
        assertFalse(farLake.isHazardWithin(playingArea))
        // The green lies inside the playing area but is neither water nor sand.
        assertFalse(green.isHazardWithin(playingArea))
    }
}
