/*
 * Gson-mapped round-finish payload holding only optional battery usage, null by default.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearFinishRoundDTO(
    @SerializedName("battery_usage")
    val batteryUsage: Float? = null
)
