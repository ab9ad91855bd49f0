/*
 * Mutable scorecard data for one tee: ratings, par, sss, per-hole rows, in/out rows and a selected
 * flag. Every field has a default, so a no-argument instance can be built.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

data class CourseProfileScorecardTeeUiModel(
    var name: String = "",
    var distance: String? = "",
    var courseRating: Float = 0f,
    var slopeRating: Int = 0,
    var par: Int = 0,
    var sss: Int = 0,
    var holes: List<CourseProfileScorecardHoleViewModel> = listOf(),
    var inOUtValue: List<CourseProfileScorecardInOutViewModel> = listOf(),
    var selected: Boolean = false
)
