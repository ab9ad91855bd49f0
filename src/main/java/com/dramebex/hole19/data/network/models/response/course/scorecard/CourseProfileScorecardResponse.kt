/*
 * Gson maps a course scorecard with its ids, name and tee list.
 */
package com.dramebex.hole19.data.network.models.response.course.scorecard

import com.google.gson.annotations.SerializedName

/**
 * Both ids default to -1 and tees to a new empty mutable list.
 */
data class CourseProfileScorecardResponse(
        @SerializedName("id")
        var id: Long = -1,

        @SerializedName("version_id")
        var courseVersionId: Long = -1,

        @SerializedName("name")
        var name: String = "",

        @SerializedName("tees")
        var tees: MutableList<CourseProfileScorecardTeeResponse> = mutableListOf()
)
