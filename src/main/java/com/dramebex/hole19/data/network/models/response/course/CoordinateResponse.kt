/*
 * Holds one latitude/longitude pair that Gson reads from a JSON object.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class CoordinateResponse(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
