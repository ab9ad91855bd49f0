/*
 * A latitude/longitude box that can cross the antimeridian. When the southwest longitude is
 * greater than the northeast longitude, the longitude range wraps through 180. The constructor
 * rejects inverted latitudes but does not check the order of longitudes. The Builder grows the box
 * one coordinate at a time: the first point makes a zero-size box, and each later point outside it
 * moves whichever longitude edge needs the shorter step, east or west. build needs at least one
 * prior include.
 */
package hole19.location.models

import kotlin.math.max
import kotlin.math.min

class CoordinateBounds(val southwest: Coordinate, val northeast: Coordinate) {
    init {
        if (southwest.latitude > northeast.latitude)
            // error throws IllegalStateException. Equal latitudes are allowed and give a
            // zero-height box.
            error("southern latitude exceeds northern latitude (${southwest.latitude} > ${northeast.latitude})")
    }

    /** The calculated center of the bounds. */
    fun center(): Coordinate {
        val lat = (southwest.latitude + northeast.latitude) / 2.0
        var lng = northeast.longitude
        // Wrapping bounds shift the east edge up by 360 before averaging. For example, sw 170 and
        // ne -160 give (170+200)/2 = 185, which is returned without normalizing.
        if (lng < southwest.longitude) lng += DEGREES
        lng = (southwest.longitude + lng) / 2.0
        return Coordinate(lat, lng)
    }

    fun contains(coordinate: Coordinate) =
        coordinate.latitude in southwest.latitude..northeast.latitude && containsLongitude(coordinate.longitude)

    fun containsLongitude(lng: Double): Boolean =
        if (southwest.longitude <= northeast.longitude)
            lng in southwest.longitude..northeast.longitude
        else // wrapping bounds, e.g. [170, -170]
            lng >= southwest.longitude || lng <= northeast.longitude

    override fun equals(other: Any?) =
        if (other is CoordinateBounds)
            (southwest == other.southwest) && (northeast == other.northeast)
        else false

    /**
     * Hashes the same two corners that equals compares, so equal bounds hash alike.
     */
    override fun hashCode() = arrayOf(southwest, northeast).contentHashCode()

    /** Mutable builder to incrementally construct bounds from coordinates. */
    class Builder {
        // The infinite starting values let the first min/max take any latitude. NaN in swLng marks
        // a builder with no points.
        private var swLat = Double.POSITIVE_INFINITY
        private var neLat = Double.NEGATIVE_INFINITY
        private var swLng = Double.NaN
        private var neLng = Double.NaN

        fun include(coordinate: Coordinate): Builder {
            swLat = min(swLat, coordinate.latitude)
            neLat = max(neLat, coordinate.latitude)

            val lng = coordinate.longitude
            if (swLng.isNaN()) {
                // first point to add
                swLng = lng
                neLng = lng
            } else {
                // determine if lng is already covered
                val inBounds =
                    if (swLng <= neLng) lng in swLng..neLng // normal bounds [swLng, neLng]
                    else lng >= swLng || lng <= neLng // wrapping bounds, e.g. [170, -170]
                if (!inBounds) {
                    // no, lng is outside bounds; expand one side
                    val expandLowerBound =
                        newSwLng(swLng, lng) < newNeLng(neLng, lng)
                    if (expandLowerBound) swLng = lng else neLng = lng
                }
            }

            return this
        }

        /** @throws IllegalStateException if the builder has no included points. */
        fun build(): CoordinateBounds {
            if (swLng.isNaN()) error("no included points")
            return CoordinateBounds(
                Coordinate(swLat, swLng),
                Coordinate(neLat, neLng)
            )
        }
    }

    companion object {
        const val DEGREES = 360.0
        private fun newSwLng(px: Double, lng: Double): Double {
            return (px - lng + DEGREES) % DEGREES
        }

        private fun newNeLng(px: Double, lng: Double): Double {
            return (lng - px + DEGREES) % DEGREES
        }

        fun builder() = Builder()
    }
}
