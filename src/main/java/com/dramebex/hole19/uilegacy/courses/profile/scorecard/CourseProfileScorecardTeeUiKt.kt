/*
 * Maps network tee responses one-to-one, in order, into CourseProfileScorecardTeeUi. It copies the
 * scalar fields and converts the hole and in/out lists through their own toViewModel extensions.
 */
@file:JvmName("CourseProfileScorecardTeeUiKt")

package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardTeeResponse

fun List<CourseProfileScorecardTeeResponse>.toViewModel() = this.map {
    CourseProfileScorecardTeeUi(
        name = it.name,
        distance = it.distance,
        courseRating = it.courseRating,
        slopeRating = it.slopeRating,
        par = it.par,
        sss = it.sss,
        holes = it.holes.toViewModel(),
        inOUtValue = it.inOUtValue.toViewModel(),
        selected = it.selected
    )
}
