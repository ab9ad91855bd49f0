/*
 * A display model for a course scorecard and its tees; both ids default to -1.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

data class CourseProfileScorecardUi(
    var id: Long = -1,
    var courseVersionId: Long = -1,
    var name: String = "",
    var tees: List<CourseProfileScorecardTeeUi> = arrayListOf()
)
