package com.dramebex.hole19.ui.rounds.common.util

import com.dramebex.hole19.common.extensions.addToFront
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHole
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.pow

@Deprecated(message = "remove when shot-by-shot is removed")
object OldLieHelper {

    data class LieRecommendationBundle(
        val shotStartCoordinate: Coordinate,
        val shotEndCoordinate: Coordinate,

        val teeCoordinate: Coordinate,
        val flagCoordinate: Coordinate?,
        val holePar: Int,

        val courseHole: CourseHole,
        val clubUsed: GolfClub?,

        val previousShotLie: OldLie?,
    )

    fun getRecommendation(bundle: LieRecommendationBundle): List<OldLie> {
        // If the previous shot was a green shot, then recommend in hole or off the green.
        if (bundle.previousShotLie == OldLie.GREEN) {
            // This is the only path that offers OFF_THE_GREEN.
            return listOf(OldLie.IN_HOLE, OldLie.OFF_THE_GREEN)
        }

        val shotStartCoordinate = bundle.shotStartCoordinate
        val shotEndCoordinate = bundle.shotEndCoordinate
        val holeCoordinate = bundle.courseHole
        /**
         * With no flag position, the green center stands in as the target.
         */
        val flagCoordinate = bundle.flagCoordinate ?: holeCoordinate.greenCenterCoordinate
        val doglegCoordinate = holeCoordinate.doglegCoordinate

        // If the shot ended within the green radius around the flag, then recommend the green.
        val shotStartedFromInsideGreen = run {
            val shotEndToHoleDistance = holeCoordinate.greenFrontCoordinate.distanceTo(flagCoordinate)
            val holeToGreenEdgeDistance = holeCoordinate.greenBackCoordinate.distanceTo(flagCoordinate)
            // The radius is the larger of the front and back distances to the flag.
            val greenRadius = max(shotEndToHoleDistance, holeToGreenEdgeDistance)
            bundle.shotEndCoordinate.distanceTo(flagCoordinate) < greenRadius
        }
        if (shotStartedFromInsideGreen) {
            return orderedList(OldLie.GREEN)
        }

        // If the shot was off the tee on a hole with a dogleg and strayed too far from the
        // line towards the dogleg, then resolve as a left or right miss.
        val shotStartedFromTee = shotStartCoordinate == bundle.teeCoordinate
        if (shotStartedFromTee && doglegCoordinate != null) {
            val doglegAngle = rotation(shotStartCoordinate, shotEndCoordinate, doglegCoordinate)
            val sideLength1 = distanceBetween(shotStartCoordinate, doglegCoordinate)
            val sideLength2 = distanceBetween(shotStartCoordinate, shotEndCoordinate)
            val sideLength3 = distanceBetween(doglegCoordinate, shotEndCoordinate)
            // Law of cosines gives the angle at the shot start between the dogleg and the shot
            // end. Zero-length sides or rounding past ±1 give NaN, which fails the offset check
            // below, so no dogleg miss is returned.
            val angle2 = acos((sideLength1.pow(2) + sideLength2.pow(2) - sideLength3.pow(2)) / (2 * sideLength1 * sideLength2))
            // Arc-length estimate of sideways drift: a 200 m shot at 0.1 rad gives 20 m, which
            // exceeds the 15 m threshold.
            val offset = distanceBetween(shotStartCoordinate, shotEndCoordinate) * angle2

            // How much the user has to wander off the dogleg angle before it registers as a dogleg miss.
            val doglegWanderOffsetMeters = 15.0

            if (offset > doglegWanderOffsetMeters) {
                // Here the rotation is measured against the dogleg, not the flag, so [0, π) counts
                // as drifting left.
                val newLie = if ((0.0..<PI).contains(doglegAngle)) OldLie.MISSED_LEFT else OldLie.MISSED_RIGHT
                return orderedList(newLie)
            }
        }

        // On long holes above par 3, recommend the fairway when no club is known or the club
        // used doesn't go as far as the distance to the flag.
        if (bundle.holePar > 3 && distanceBetween(bundle.teeCoordinate, flagCoordinate) > OldLieHelperKt.ATTACK_GREEN_DISTANCE_METERS) {
            val clubUsed = bundle.clubUsed
            if (clubUsed == null) {
                return orderedList(OldLie.FAIRWAY)
            } else {
                val distanceToFlag = distanceBetween(shotStartCoordinate, flagCoordinate)
                if (distanceToFlag > clubUsed.maxDistanceMeters) {
                    return orderedList(OldLie.FAIRWAY)
                }
            }
        }

        // Resolving lie based on angle of rotation between the shot
        val angle = rotation(shotStartCoordinate, shotEndCoordinate, flagCoordinate)

        /**
         * Rotation 0 means the end lies straight beyond the flag. For a flag due north, an end
         * west of the flag gives π/2 (left), and one back toward the start gives π (short).
         */
        if (angle >= (PI / 4.0) && angle < (.75 * PI)) return orderedList(OldLie.MISSED_LEFT)
        if (angle >= (.75 * PI) && angle < (1.25 * PI)) return orderedList(OldLie.MISSED_SHORT)
        if (angle >= (1.25 * PI) && angle < (1.75 * PI)) return orderedList(OldLie.MISSED_RIGHT)

        return orderedList(OldLie.MISSED_LONG)
    }

    // Puts the given lie first, followed by all other lies except off the green.
    fun orderedList(lie: OldLie): List<OldLie> {
        // The chosen lie is filtered out first, so it appears only once after being put in front.
        return OldLie.entries
            .filterNot { it == lie || it == OldLie.OFF_THE_GREEN }
            .toMutableList()
            .apply {
                addToFront(lie)
            }
    }

    /**
     * Compares the direction from start to flag with the direction from flag to end. The result is
     * in [0, 2π], turning counter-clockwise.
     */
    fun rotation(shotStart: Coordinate, shotEnd: Coordinate, flagLocation: Coordinate): Double {
        val initialAngle = OldLieHelper.angleOfVector(
            Coordinate(
                flagLocation.latitude - shotStart.latitude,
                flagLocation.longitude - shotStart.longitude
            )
        )
        val finalAngle = OldLieHelper.angleOfVector(
            Coordinate(
                shotEnd.latitude - flagLocation.latitude,
                shotEnd.longitude - flagLocation.longitude
            )
        )
        return OldLieHelper.angleBetweenZeroAnd2Pi(finalAngle - initialAngle)
    }

    fun distanceBetween(first: Coordinate, second: Coordinate): Double {
        return LocationUtils.rawDistanceBetween(
            c1 = first,
            c2 = second,
        )
    }

    /**
     * Treats latitude as y and longitude as x on a flat plane. Returns the counter-clockwise angle
     * from the positive longitude axis, in [0, 2π).
     */
    fun angleOfVector(vector: Coordinate): Double {
        val lon = vector.longitude
        val lat = vector.latitude

        // lon = lat = 0
        if (lon == 0.0 && lat == 0.0) {
            // Angle for 0 vector is technically indeterminate, but let's return 0.
            return 0.0
        }

        // lon = 0
        else if (lon == 0.0) {
            if (lat > 0) { // lat > 0; lon = 0
                return Math.PI / 2.0 // 90 degrees
            } else { // lat < 0; lon = 0
                return 3.0 * Math.PI / 2.0 // 270 degrees
            }
        }

        // lat = 0
        else if (lat == 0.0) {
            if (lon > 0) { // lat = 0; lon > 0
                return 0.0
            } else { // lat = 0; lon < 0
                return Math.PI
            }
        }

        // Change so both are >= 0 for the atan
        val angle = atan(abs(lat) / abs(lon))

        // lon > 0
        if (lon > 0) {
            if (lat > 0) { // lon > 0; lat > 0
                return angle
            } else { // lon > 0; lat < 0
                return 2.0 * Math.PI - angle
            }
        }

        // lon < 0
        else {
            if (lat > 0) { // lon < 0; lat > 0
                return Math.PI - angle
            } else { // lon < 0; lat < 0
                return angle + Math.PI
            }
        }
    }

    fun angleBetweenZeroAnd2Pi(angle: Double): Double {
        return when {
            // Only values above 2π are reduced, so exactly 2π is returned unchanged and resolves
            // to MISSED_LONG above.
            angle > 2 * PI -> angleBetweenZeroAnd2Pi(angle - (2 * PI))
            angle < 0 -> angleBetweenZeroAnd2Pi(angle + (2 * PI))
            else -> angle
        }
    }

}
