/*
 * Gson request body carrying a hole sequence and the device width.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearFlyoverMapRequestDTO(
    @SerializedName("hole_sequence") val holeSequence: Int,
    @SerializedName("device_width") val deviceWidth: Int,
)
