/*
 * Gson maps a scorecard summary from camelCase JSON keys; holeSet, unlike the integer fields, has
 * no default.
 */
package com.dramebex.hole19.data.network.models.response.course.scorecard

import com.google.gson.annotations.SerializedName

data class CourseProfileScorecardInOutResponse(
        @SerializedName("distanceValue") var distanceValue: Int = 0,
        @SerializedName("parValue") var parValue: Int = 0,
        @SerializedName("holeSet") var holeSet: String
)
