package com.dramebex.hole19.data.network.models.response.course.statistics

import com.google.gson.annotations.SerializedName

/**
 * One hole's statistics over all rounds played on the course, as percentages.
 */
class CourseHoleStatsResponse(
    @SerializedName("sequence")
    val sequence: Int,

    @SerializedName("percent_of_gir")
    val gir: Float,

    @SerializedName("percent_of_fairways_hit")
    val fairwayHit: Float,

    @SerializedName("percent_of_fairways_left")
    val fairwayLeft: Float,

    @SerializedName("percent_of_fairways_right")
    val fairwayRight: Float,
)
