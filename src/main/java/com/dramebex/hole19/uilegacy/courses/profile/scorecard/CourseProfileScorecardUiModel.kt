/*
 * Scorecard UI model for one course version, holding its tees. Both ids default to -1 when unset.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

data class CourseProfileScorecardUiModel(
    var id: Long = -1,
    var courseVersionId: Long = -1,
    var name: String = "",
    var tees: List<CourseProfileScorecardTeeUiModel> = ArrayList()
)
