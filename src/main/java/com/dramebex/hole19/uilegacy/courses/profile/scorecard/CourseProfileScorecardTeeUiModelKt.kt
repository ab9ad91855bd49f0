/*
 * Maps network tee responses one-to-one into tee UI models, keeping list order. JvmName fixes the
 * Java facade class name under which Java callers reach this top-level function.
 */
@file:JvmName("CourseProfileScorecardTeeUiModelKt")

package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardTeeResponse

fun List<CourseProfileScorecardTeeResponse>.toViewModel(): List<CourseProfileScorecardTeeUiModel> {
    // Each response becomes exactly one UI model, so an empty input gives an empty list. Nested
    // hole and in/out lists go through their own toViewModel overloads.
    return map {
        CourseProfileScorecardTeeUiModel(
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
}
