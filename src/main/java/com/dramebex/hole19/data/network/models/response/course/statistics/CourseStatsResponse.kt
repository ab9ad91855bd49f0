/*
 * Gson wrapper that maps the JSON hole_data array to per-hole statistics.
 */
package com.dramebex.hole19.data.network.models.response.course.statistics

import com.google.gson.annotations.SerializedName

class CourseStatsResponse(
    @SerializedName("hole_data")
    val holeData: List<CourseHoleStatsResponse>
)
