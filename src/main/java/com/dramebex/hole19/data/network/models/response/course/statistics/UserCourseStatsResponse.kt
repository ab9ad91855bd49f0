/*
 * Gson wrapper for a user's per-hole stats, read from the JSON data key.
 */
package com.dramebex.hole19.data.network.models.response.course.statistics

import com.google.gson.annotations.SerializedName

class UserCourseStatsResponse(
    @SerializedName("data")
    val userHoleStats: List<UserHoleStatsResponse> = emptyList()
)
