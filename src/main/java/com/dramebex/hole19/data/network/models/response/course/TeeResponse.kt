/*
 * Gson maps one JSON tee into this model, with keys given by each SerializedName annotation.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

/**
 * Gender, rgb and holes are nullable and default to null; holes alone is reassignable.
 */
data class TeeResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("rgb") val rgb: String? = null,
        @SerializedName("course_rating") val courseRating: Float,
        @SerializedName("slope_rating") val slopeRating: Float,
        @SerializedName("holes") var holes: List<HoleTeeResponse>? = null
)
