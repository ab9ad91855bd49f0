package hole19.shared.utils

import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.utils.rotation
import kotlin.math.PI

object LieRecommendationUtil {
    data class Bundle(
        val shotStartCoordinate: Coordinate,
        val shotEndCoordinate: Coordinate,
        val teeCoordinate: Coordinate,
        val holePar: Int,
        val greenBackCoordinate: Coordinate,
        val greenCenterCoordinate: Coordinate,
        val greenFrontCoordinate: Coordinate,
        val clubUsed: GolfClub
    )

    fun distanceBetween(coordinate: Coordinate, otherCoordinate: Coordinate): Double {
        return LocationUtils.rawDistanceBetween(coordinate, otherCoordinate)
    }

    /**
     * Checks run in order: green, long-hole fairway, direction band, then rough. The first match
     * wins.
     */
    fun get(bundle: Bundle): Lie {
        val (
            shotStartCoordinate,
            shotEndCoordinate,
            teeCoordinate,
            holePar,
            greenBackCoordinate,
            greenCenterCoordinate,
            greenFrontCoordinate,
            clubUsed
        ) = bundle

        // Distance from players calculated shotEndCoordinate to green center.
        val distanceToGreen =
            shotEndCoordinate.distanceTo(bundle.greenCenterCoordinate)

        // Larger of the green front and green back distances to the green center.
        val maxGreenDistance =
            maxOf(
                bundle.greenFrontCoordinate.distanceTo(greenCenterCoordinate),
                bundle.greenBackCoordinate.distanceTo(greenCenterCoordinate)
            )

        // IS IT THE GREEN?
        if (distanceToGreen < maxGreenDistance) {
            // The green is treated as a circle around its center, with a radius equal to the
            // farther of front and back. A point exactly on that radius is not green.
            return Lie.Green
        }

        // DETERMINE IF FAIRWAY
        val roughTeeGreenDistanceMeters = 205.74 

        val playerShotStartDistanceToGreen =
            LocationUtils.rawDistanceBetween(shotStartCoordinate, greenCenterCoordinate)

        val teeGreenDistance = LocationUtils.rawDistanceBetween(teeCoordinate, greenCenterCoordinate)

        // Fairway when a par 4+ hole is over 205.74 m from tee to green and the shot began beyond
        // the club's max distance from the green center.
        if (holePar > 3 && teeGreenDistance > roughTeeGreenDistanceMeters &&
            playerShotStartDistanceToGreen > clubUsed.maxDistanceMeters
        ) {
            return Lie.Fairway
        }

        // Checking rotation compared to 135 deg (or in rads, (3/4)π) and 225 deg (or in rads, (5/4)π).
        // If between those, consider the lie of type fairway.
        val rotationToGreen =
            shotStartCoordinate.rotation(shotEndCoordinate, greenCenterCoordinate)

        // The band is half-open in radians, from 3π/4 (135°) inclusive to 5π/4 (225°) exclusive.
        if (rotationToGreen >= 3 * PI / 4 && rotationToGreen < 5 * PI / 4) {
            return Lie.Fairway
        }

        return Lie.Rough
    }
}
