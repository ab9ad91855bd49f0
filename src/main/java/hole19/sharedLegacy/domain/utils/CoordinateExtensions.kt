/*
 * Finds the angle swept around an axis from a start to an end coordinate, treating longitude as x
 * and latitude as y on a flat plane, and converts distances into a chosen unit.
 */
package hole19.sharedLegacy.domain.utils

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlin.math.abs
import kotlin.math.atan

private const val PI = kotlin.math.PI

/**
 * Returns the vector's angle from the positive x axis in [0, 2π), e.g. longitude -1, latitude 1
 * gives a = π/4 and returns π - π/4 = 3π/4.
 */
private fun Coordinate.angleOfVector(): Double {
    val x = longitude
    val y = latitude

    if (x == 0.0 && y == 0.0) return 0.0
    if (x == 0.0) return if (y > 0) PI / 2.0 else 3.0 * PI / 2.0
    if (y == 0.0) return if (x > 0) 0.0 else PI
    val a = atan(abs(y) / abs(x))
    return if (x > 0) {
        if (y > 0) a else 2.0 * PI - a
    } else {
        if (y > 0) PI - a else PI + a
    }
}

/**
 * Wraps by whole turns, e.g. -π/2 becomes 3π/2, while exactly 2π stays as is.
 */
private fun Double.angleBetweenZeroAnd2Pi(): Double {
    return when {
        this > 2.0 * PI -> (this - 2.0 * PI).angleBetweenZeroAnd2Pi()
        this < 0 -> (this + 2.0 * PI).angleBetweenZeroAnd2Pi()
        else -> this
    }
}

fun Coordinate.rotation(endPosition: Coordinate, axis: Coordinate): Double {
    // Project the points to pivotCoordinate
    val projectedCenter = Coordinate(axis.latitude - latitude, axis.longitude - longitude)
    val endCoord = Coordinate(
        endPosition.latitude - axis.latitude,
        endPosition.longitude - axis.longitude
    )

    val startAngle = projectedCenter.angleOfVector()
    val endAngle = endCoord.angleOfVector()

    // The start vector is axis minus receiver and the end vector is end minus axis, e.g. angles
    // π/2 and 0 give -π/2, returned as 3π/2.
    return (endAngle - startAngle).angleBetweenZeroAnd2Pi()
}

/**
 * Passes the result of the unit-less distanceTo overload through distanceUnit.convert.
 */
fun Coordinate.distanceTo(coordinate: Coordinate, distanceUnit: DistanceUnit): Int =
    distanceUnit.convert(distanceTo(coordinate))

const val MAX_ALLOWED_GREEN_DISTANCE_METERS = 1000
