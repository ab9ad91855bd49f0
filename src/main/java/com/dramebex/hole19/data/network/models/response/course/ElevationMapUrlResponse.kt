/*
 * Gson model pairing an elevation-map download URL with its "updated_at" time; Gson has no
 * built-in java.time support.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class ElevationMapUrlResponse(
    @SerializedName("url")
    val downloadUrl: String,
    @SerializedName("updated_at")
    val updatedAt: OffsetDateTime
)
