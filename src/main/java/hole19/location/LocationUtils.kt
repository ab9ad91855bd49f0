/*
 * Holds stateless geographic helpers: haversine distances on a sphere of radius 6,371,000 m,
 * linear interpolation between two coordinates, midpoints by averaging, and a runtime
 * location-permission check.
 */
package hole19.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import hole19.location.models.Coordinate

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object LocationUtils {

    const val EARTH_RADIUS_METERS = 6_371_000

    /**
     * Truncates toward zero, so 99.9 m becomes 99.
     */
    fun distanceBetween(c1: Coordinate, c2: Coordinate): Int = rawDistanceBetween(c1, c2).toInt()

    fun rawDistanceBetween(c1: Coordinate, c2: Coordinate): Double {
        // Haversine formula: a is the squared half-chord and c is the central angle in radians.
        // Example: one degree of latitude apart at the same longitude gives c = π/180 ≈ 0.01745,
        // about 111,195 m.
        val dLat = Math.toRadians(c2.latitude - c1.latitude)
        val dLon = Math.toRadians(c2.longitude - c1.longitude)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(c1.latitude)) * cos(
            Math.toRadians(c2.latitude)
        ) * sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return (EARTH_RADIUS_METERS * c)
    }

    fun hasFineOrCoarseLocationPermission(context: Context): Boolean {
        val isFineLocationGranted =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val isCoarseLocationGranted =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        return isFineLocationGranted || isCoarseLocationGranted
    }

    /**
     * Interpolates latitude and longitude linearly in degrees by the fraction distanceFromStart /
     * totalDistance. Example: 50 of 200 m from latitude 10 to 14 gives 10 + 0.25 × 4 = 11. With
     * allowOvershoot false, only distances past the end are clamped to end; otherwise the line is
     * extended beyond it.
     */
    fun pointAtDistance(
        start: Coordinate,
        end: Coordinate,
        distanceFromStart: Int,
        totalDistance: Double = rawDistanceBetween(start, end),
        allowOvershoot: Boolean = true
    ): Coordinate {
        if (allowOvershoot.not() && distanceFromStart > totalDistance) return end
        return Coordinate(
            latitude = start.latitude + (distanceFromStart / totalDistance) * (end.latitude - start.latitude),
            longitude = start.longitude + (distanceFromStart / totalDistance) * (end.longitude - start.longitude)
        )
    }

    /**
     * Computes the approximate mid-point of two coordinates.
     */
    fun approximateMidPoint(start: Coordinate, end: Coordinate): Coordinate =
        approximateMidPoint(listOf(start, end))

    /**
     * Computes the mid-point of coordinates by averaging their latitudes and longitudes.
     * Note that this is an approximation, not the geodesic midpoint.
     */
    fun approximateMidPoint(coordinates: List<Coordinate>): Coordinate {
        // An empty list divides 0.0 by 0 and yields NaN for both fields.
        val averageLatitude = coordinates.fold(0.0) { acc, coordinate ->
            acc + coordinate.latitude
        } / coordinates.size
        val averageLongitude = coordinates.fold(0.0) { acc, coordinate ->
            acc + coordinate.longitude
        } / coordinates.size
        return Coordinate(latitude = averageLatitude, longitude = averageLongitude)
    }
}
