/*
 * Computes where to aim a shot from the player's position. It picks a club reach depending on
 * whether the player is still at the tee, then chooses an aim point: the green centre, or an
 * optional hazard coordinate, or a point past that hazard. Finally it passes the player, the aim
 * point and the reach to LocationUtils.pointAtDistance.
 */
package hole19.shared.domain.models

import hole19.location.LocationUtils
import hole19.location.models.Coordinate

data class AutoTarget(
    val isEnabled: Boolean,
    val clubMaxDistance: Int = 0,
    val clubMaxDistanceWithoutDriver: Int = 0
) {
    /**
     * Picks the auto-target point towards the green or the given hazard,
     * limited by the club's max distance.
     */
    fun calculate(
        playerCoordinate: Coordinate,
        teeCoordinate: Coordinate,
        greenCenterCoordinate: Coordinate,
        frontCenterHoleCoordinate: Coordinate?
    ): Coordinate {
        // A player within 10 of the tee gets the full clubMaxDistance; anyone farther away gets
        // clubMaxDistanceWithoutDriver.
        val clubMaxDistanceMeters = if (playerCoordinate.distanceTo(teeCoordinate) <= 10) {
            clubMaxDistance
        } else {
            clubMaxDistanceWithoutDriver
        }
        val frontCenterHole = frontCenterHoleCoordinate?.let {
            val playerToGreenCenter = playerCoordinate.distanceTo(greenCenterCoordinate)
            val hazardToGreenCenter = it.distanceTo(greenCenterCoordinate)
            val playerToHazard = playerCoordinate.distanceTo(it)

            val hazardIsInCurrentReach = clubMaxDistanceMeters > playerToHazard

            // For example, a player 200 from the green with the hazard 175 from it gives 25, which
            // is under 30, so the green is targeted whatever the reach.
            val hazardIsCloseToGreen = playerToGreenCenter - hazardToGreenCenter < 30
            if (hazardIsInCurrentReach || hazardIsCloseToGreen) {
                if (clubMaxDistanceMeters > playerToGreenCenter || hazardIsCloseToGreen) {
                    // golfer is able to reach the green -> target it
                    greenCenterCoordinate
                } else {
                    // golfer can reach only the hazard -> target it
                    LocationUtils.pointAtDistance(
                        it,
                        greenCenterCoordinate,
                        clubMaxDistanceMeters - playerToHazard
                    )
                }
            } else {
                // A hazard that is out of reach and not near the green becomes the aim point
                // itself.
                it
            }
        } ?: greenCenterCoordinate
        return LocationUtils.pointAtDistance(playerCoordinate, frontCenterHole, clubMaxDistanceMeters)
    }
}
