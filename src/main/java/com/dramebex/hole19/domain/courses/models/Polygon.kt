package com.dramebex.hole19.domain.courses.models

import hole19.location.models.Coordinate
import kotlin.math.abs

/**
 * An area of a hole (green, fairway, bunker, water...) mapped as a closed ring of coordinates.
 * Latitude and longitude are taken as plane coordinates, which holds at the size of a golf hole.
 */
data class Polygon(
    val holeSequence: Int,
    val type: Type,
    val coordinates: List<Coordinate>,
) {

    enum class Type {
        PlayingArea,
        Fairway,
        Green,
        Tee,
        Rough,
        Island,
        WaterLake,
        WaterRiver,
        WaterStream,
        SandBunker,
        Unknown,
    }

    /**
     * Ray casting: the coordinate is inside when a ray from it crosses the ring an odd number of
     * times. A ring of fewer than [MIN_COORDINATE_COUNT] points contains nothing.
     */
    fun contains(coordinate: Coordinate): Boolean {
        if (coordinates.size < MIN_COORDINATE_COUNT) return false
        var inside = false
        var j = coordinates.lastIndex
        for (i in coordinates.indices) {
            val a = coordinates[i]
            val b = coordinates[j]
            if ((a.latitude > coordinate.latitude) != (b.latitude > coordinate.latitude) &&
                coordinate.longitude < (b.longitude - a.longitude) * (coordinate.latitude - a.latitude) /
                (b.latitude - a.latitude) + a.longitude
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    /**
     * Shoelace formula, in square degrees; only used to compare polygons with each other.
     */
    fun area(): Double {
        if (coordinates.size < MIN_COORDINATE_COUNT) return 0.0
        var sum = 0.0
        var j = coordinates.lastIndex
        for (i in coordinates.indices) {
            sum += coordinates[j].longitude * coordinates[i].latitude - coordinates[i].longitude * coordinates[j].latitude
            j = i
        }
        return abs(sum) / 2
    }

    /**
     * A water or sand polygon with a point inside the hole's playing area. Without a playing area
     * nothing counts as a hazard.
     */
    fun isHazardWithin(holePolygon: Polygon?): Boolean {
        if (holePolygon == null) return false
        val isHazard = type == Type.WaterLake || type == Type.WaterRiver || type == Type.WaterStream ||
            type == Type.SandBunker
        return isHazard && coordinates.any { holePolygon.contains(it) }
    }
}
