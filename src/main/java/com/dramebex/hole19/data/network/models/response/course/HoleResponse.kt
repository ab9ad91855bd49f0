/*
 * Holds one hole of a course as Gson decodes it from JSON: its images, its order on the course,
 * and the green and dogleg coordinates.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing, and
 * the defaults cover building one in code.
 */
data class HoleResponse(
    @SerializedName("hole_uuid") val id: String?,
    @SerializedName("green_image") val greenImage: CourseImageResponse? = null,
    @SerializedName("overview_image") val overviewImage: CourseImageResponse? = null,
    @SerializedName("high_res_image") val highResImage: CourseImageResponse? = null,
    @SerializedName("sequence") val sequence: Short? = null,
    @SerializedName("green_front") val greenFront: CoordinateResponse? = null,
    @SerializedName("green_center") val greenCenter: CoordinateResponse? = null,
    @SerializedName("green_back") val greenBack: CoordinateResponse? = null,
    @SerializedName("dogleg") val dogleg: CoordinateResponse? = null
)
