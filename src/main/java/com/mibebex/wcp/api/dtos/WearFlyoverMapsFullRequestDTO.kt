/*
 * Gson request body carrying only the device width, with no hole sequence.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearFlyoverMapsFullRequestDTO(
    @SerializedName("device_width") val deviceWidth: Int,
)
