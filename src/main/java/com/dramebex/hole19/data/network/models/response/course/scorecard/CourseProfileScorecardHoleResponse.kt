/*
 * Gson maps one scorecard hole from JSON into this model.
 */
package com.dramebex.hole19.data.network.models.response.course.scorecard

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and default to zero; distance alone is fractional.
 */
data class CourseProfileScorecardHoleResponse(
        @SerializedName("sequence") var sequence: Int = 0,
        @SerializedName("distance") var distance: Float = 0.toFloat(),
        @SerializedName("par") var par: Int = 0,
        @SerializedName("stroke_index") var strokeIndex: Int = 0
)
