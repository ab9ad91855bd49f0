/*
 * Holds a hole's sequence number with its tee and green back, centre and front coordinates, each
 * defaulting to an empty Coordinate.
 */
package hole19.sharedLegacy.domain.models

import hole19.location.models.Coordinate

data class HoleMappingData constructor(
    val holeSequence: Int,
    val teeCoordinate: Coordinate = Coordinate(),
    val greenBackCoordinate: Coordinate = Coordinate(),
    val greenCenterCoordinate: Coordinate = Coordinate(),
    val greenFrontCoordinate: Coordinate = Coordinate(),
)
