/*
 * Builds a CourseProfileScorecardUi from a scorecard response by copying its ids and name and
 * converting its tee list with the tee list converter.
 */
@file:JvmName("CourseProfileScorecardUiKt")

package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardResponse

fun CourseProfileScorecardResponse.toViewModel() = CourseProfileScorecardUi(
    id = this.id,
    courseVersionId = this.courseVersionId,
    name = this.name,
    tees = this.tees.toViewModel()
)
