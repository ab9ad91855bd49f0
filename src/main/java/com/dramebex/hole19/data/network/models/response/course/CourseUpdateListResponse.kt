/*
 * Gson model for the list of strings the server sends under "courses".
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class CourseUpdateListResponse(
    @SerializedName("courses")
    var courses: List<String>,
)
