/*
 * Gson request body holding only the device width, without a hole.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearFlyoverMapsFullRequestDTO(
    @SerializedName("device_width") val deviceWidth: Int,
)
