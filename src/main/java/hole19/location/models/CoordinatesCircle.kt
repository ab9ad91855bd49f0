/*
 * A circle around a center Coordinate. contains counts points whose distanceTo equals the radius.
 */
package hole19.location.models

data class CoordinatesCircle (
    val center: Coordinate,
    val radiusInMeters: Int)
{
    fun contains(coordinate: Coordinate) : Boolean {
        return center.distanceTo(coordinate) <= radiusInMeters
    }
}
