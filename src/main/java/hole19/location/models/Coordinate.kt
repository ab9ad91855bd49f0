/*
 * Holds a latitude/longitude pair that can be parcelled and serialized. It measures distance to
 * another coordinate through LocationUtils and builds rounded copies.
 */
package hole19.location.models

import android.os.Parcelable
import hole19.core.extensions.round
import hole19.location.LocationUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to 0.0, so Coordinate() is the point 0,0.
 */
@Parcelize
@Serializable
data class Coordinate(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable {

    fun distanceTo(coordinate: Coordinate) =
        LocationUtils.distanceBetween(this, coordinate)

    /**
     * Each value's string form is parsed into a BigDecimal before HALF_UP rounding, so rounding
     * works on the printed digits rather than the binary double.
     */
    fun roundCoordinateToNearest(decimalPoints: Int = 4): Coordinate {

        val roundedLatitude = BigDecimal(latitude.toString()).round(
            decimalPoints,
            RoundingMode.HALF_UP
        ).toDouble()

        val roundedLongitude = BigDecimal(longitude.toString()).round(
            decimalPoints,
            RoundingMode.HALF_UP
        ).toDouble()

        return Coordinate(
            latitude = roundedLatitude,
            longitude = roundedLongitude
        )
    }

    /**
     * Formats the coordinate as "latitude,longitude" with no space, for example "38.7,-9.1".
     */
    override fun toString(): String = "$latitude,$longitude"

}
