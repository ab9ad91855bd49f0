/*
 * Holds a coordinate and an accuracy. from copies latitude, longitude and accuracy out of an
 * Android Location.
 */
package hole19.location.models

import android.location.Location

data class GpsValues(
    val coordinate: Coordinate = Coordinate(),
    val accuracy: Float = 0.0f) {

    companion object {
        fun from(location: Location) : GpsValues {
            return GpsValues(
                Coordinate(location.latitude, location.longitude),
                location.accuracy)
        }
    }
}
