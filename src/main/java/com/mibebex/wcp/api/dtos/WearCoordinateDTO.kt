/*
 * Gson-mapped geographic point; both coordinates default to 0.0 when not given.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearCoordinateDTO(
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0
)
