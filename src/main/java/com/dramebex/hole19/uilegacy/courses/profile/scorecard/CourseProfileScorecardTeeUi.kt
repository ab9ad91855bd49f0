/*
 * A mutable display model for one tee: its ratings, par, per-hole rows, in/out rows and a
 * selection flag, with defaults that give an empty tee.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

data class CourseProfileScorecardTeeUi(
    var name: String = "",
    var distance: String? = "",
    var courseRating: Float = 0f,
    var slopeRating: Int = 0,
    var par: Int = 0,
    var sss: Int = 0,
    var holes: List<CourseProfileScorecardHoleViewModel> = emptyList(),
    var inOUtValue: List<CourseProfileScorecardInOutViewModel> = emptyList(),
    var selected: Boolean = false
)
