/*
 * Holds a course image URL with optional upper and lower latitude/longitude values. Every field
 * has a default, so absent keys leave url empty and each coordinate null.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class CourseImageResponse(
    @SerializedName("url") val url: String = "",
    @SerializedName("upper_latitude") val upperLatitude: Double? = null,
    @SerializedName("upper_longitude") val upperLongitude: Double? = null,
    @SerializedName("lower_latitude") val lowerLatitude: Double? = null,
    @SerializedName("lower_longitude") val lowerLongitude: Double? = null
)
