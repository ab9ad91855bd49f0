/*
 * Holds one hole's tee position with its par, stroke index and distance, as Gson decodes them from
 * JSON.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class HoleTeeResponse(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("sequence") val sequence: Short,
    @SerializedName("par") val par: Short,
    @SerializedName("stroke_index") val strokeIndex: Short,
    @SerializedName("distance") val distance: Float
)
