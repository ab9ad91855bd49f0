/*
 * Maps a course's summary from JSON: its public id, status, path name, a latitude/longitude pair
 * and the hole count. It also carries a nested course identity, which stays null when that key is
 * absent.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse

data class CourseResponse(
    @SerializedName("public_id") val publicId: String,
    @SerializedName("status") val status: String,
    @SerializedName("path_name") val pathName: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("holes_count") val holesCount: Int,
    @SerializedName("course_identity") val courseIdentity: CourseIdentityItemResponse? = null
)
