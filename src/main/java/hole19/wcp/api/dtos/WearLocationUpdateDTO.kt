/*
 * Wraps a single coordinate as a location update under the JSON key "coordinate".
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearLocationUpdateDTO(
    @SerializedName("coordinate")
    val coordinate: WearCoordinateDTO
)
