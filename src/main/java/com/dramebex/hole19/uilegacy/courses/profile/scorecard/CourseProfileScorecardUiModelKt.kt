/*
 * Builds a scorecard UI model from its network response. It copies the ids and name and converts
 * the tees with the list extension from the tee mapping file.
 */
@file:JvmName("CourseProfileScorecardUiModelKt")

package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardResponse

fun CourseProfileScorecardResponse.toViewModel(): CourseProfileScorecardUiModel {
    // Tees keep their order and count, since that extension maps them one-to-one.
    return CourseProfileScorecardUiModel(
        id = id,
        courseVersionId = courseVersionId,
        name = name,
        tees = tees.toViewModel()
    )
}
