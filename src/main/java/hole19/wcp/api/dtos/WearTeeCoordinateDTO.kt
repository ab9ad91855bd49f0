/*
 * Gson-mapped tee position of one hole, where coordinate is read from the JSON key teeCoordinate.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.location.models.Coordinate

data class WearTeeCoordinateDTO(
    @SerializedName("holeSequence")
    val holeSequence: Int,
    @SerializedName("teeCoordinate")
    val coordinate: Coordinate
)
