/*
 * Maps network in/out responses one-to-one to subtotal row models in the same order; the adapter
 * relies on that order when picking entries by index.
 */
@file:JvmName("CourseProfileScorecardInOutViewModelKt")

package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardInOutResponse

fun List<CourseProfileScorecardInOutResponse>.toViewModel(): List<CourseProfileScorecardInOutViewModel> {
    return this.map {
        CourseProfileScorecardInOutViewModel(
            distanceValue = it.distanceValue,
            parValue= it.parValue,
            holeSet = it.holeSet,
        )
    }
}
