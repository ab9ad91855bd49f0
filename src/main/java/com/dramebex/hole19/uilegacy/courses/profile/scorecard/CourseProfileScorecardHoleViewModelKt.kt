/*
 * Converts network hole responses to scorecard row models field by field, keeping list order; the
 * JvmName sets the class name Java callers see.
 */
@file:JvmName("CourseProfileScorecardHoleViewModelKt")

package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardHoleResponse

fun List<CourseProfileScorecardHoleResponse>.toViewModel(): List<CourseProfileScorecardHoleViewModel> {
    return this.map {
        CourseProfileScorecardHoleViewModel(
            sequence = it.sequence,
            distance = it.distance,
            par = it.par,
            strokeIndex = it.strokeIndex,
        )
    }
}
