/*
 * Gson model for one version of a course: its id, read from "id" into publicId, its location,
 * tees, holes, parent course, a high-resolution flag and an optional polygons file URL.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

/**
 * The default values here take effect only when this constructor actually runs.
 */
data class CourseVersionResponse(
    @SerializedName("id")
    val publicId: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("high_res")
    val highRes: Boolean? = false,
    @SerializedName("tees")
    val tees: List<TeeResponse> = listOf(),
    @SerializedName("holes")
    val holes: List<HoleResponse> = listOf(),
    @SerializedName("course")
    val course: CourseResponse,
    @SerializedName("polygons_file_url")
    val polygonsFileUrl: String? = null,
)
