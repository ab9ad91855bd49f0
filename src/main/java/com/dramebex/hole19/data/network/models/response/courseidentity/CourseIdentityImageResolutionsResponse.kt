package com.dramebex.hole19.data.network.models.response.courseidentity

import com.google.gson.annotations.SerializedName

/**
 * URLs of a course image's resized copies.
 */
class CourseIdentityImageResolutionsResponse(
    @SerializedName("medium")
    val medium: String? = null,
)
