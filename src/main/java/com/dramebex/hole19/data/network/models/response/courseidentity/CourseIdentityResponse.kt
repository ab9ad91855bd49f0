/*
 * Describes the JSON shape of one course identity: contact and description text, counts, preferred
 * distance and temperature units, and nested courses, with each field bound to its key by
 * SerializedName.
 */
package com.dramebex.hole19.data.network.models.response.courseidentity

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.course.CourseResponse

/**
 * Subclasses CourseIdentityItemResponse so an instance fits where that type is expected, such as a
 * search response's data list.
 */
data class CourseIdentityResponse(
    @SerializedName("reviews_count") val reviewsCount: Int = 0,
    @SerializedName("ratings_count") val ratingsCount: Int = 0,
    @SerializedName("email") val email: String? = "",
    @SerializedName("website") val website: String? = "",
    @SerializedName("phone_number") val phoneNumber: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("followers_count") val followersCount: Int = 0,
    @SerializedName("distance_unit") val distanceUnit: String? = "",
    @SerializedName("temperature_unit") val temperatureUnit: String? = "",
    @SerializedName("courses") val courses: List<CourseResponse> = listOf()
) : CourseIdentityItemResponse()
