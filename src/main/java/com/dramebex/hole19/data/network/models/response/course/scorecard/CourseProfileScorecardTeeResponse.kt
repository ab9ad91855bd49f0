/*
 * Gson model for one tee on a course scorecard: ratings, par and sss, plus nested per-hole entries
 * and inOUtValue entries that are parsed into their own response types.
 */
package com.dramebex.hole19.data.network.models.response.course.scorecard

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-arg constructor and keys missing from the
 * JSON keep these defaults; all fields are var and can change after parsing.
 */
data class CourseProfileScorecardTeeResponse(

    @SerializedName("name")
    var name: String = "",

    @SerializedName("distance")
    var distance: String? = "",

    @SerializedName("course_rating")
    var courseRating: Float = 0.0f,

    @SerializedName("slope_rating")
    var slopeRating: Int = 0,

    @SerializedName("par")
    var par: Int = 0,

    @SerializedName("sss")
    var sss: Int = 0,

    @SerializedName("holes")
    var holes: List<CourseProfileScorecardHoleResponse> = emptyList(),

    @SerializedName("inOUtValue")
    var inOUtValue: List<CourseProfileScorecardInOutResponse> = emptyList(),

    @SerializedName("selected")
    var selected: Boolean = false
)
