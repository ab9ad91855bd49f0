/*
 * Holds the target, player, tee and the green front, center and back coordinates together as one
 * immutable value.
 */
package hole19.shared.features.playslike.engine

import hole19.location.models.Coordinate

/**
 * Only the target may be null; every other coordinate is always required.
 */
data class CoordinatesBundle(val targetCoordinate: Coordinate?,
                             val playerCoordinate: Coordinate,
                             val teeCoordinate: Coordinate,
                             val greenFrontCoordinate: Coordinate,
                             val greenCenterCoordinate: Coordinate,
                             val greenBackCoordinate: Coordinate)
