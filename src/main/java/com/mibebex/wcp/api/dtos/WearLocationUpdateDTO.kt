/*
 * Wraps a single coordinate that Gson writes under the key "coordinate".
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearLocationUpdateDTO(
    @SerializedName("coordinate")
    val coordinate: WearCoordinateDTO,
)
