/*
 * Gson request body asking for one hole's flyover map at a given device width.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearFlyoverMapRequestDTO(
    @SerializedName("hole_sequence") val holeSequence: Int,
    @SerializedName("device_width") val deviceWidth: Int,
)
