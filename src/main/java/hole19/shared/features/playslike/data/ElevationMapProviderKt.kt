/*
 * Looks up elevation after rounding the coordinate with roundCoordinateToNearest; a missing key
 * gives null.
 */
@file:JvmName("ElevationMapProviderKt")

package hole19.shared.features.playslike.data

import hole19.location.models.Coordinate

fun Map<Coordinate, Double>.elevationAt(coordinate: Coordinate) = this[coordinate.roundCoordinateToNearest()]
