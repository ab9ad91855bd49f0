/*
 * Scorecard effect for showing an error, noting whether the connection failed.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

sealed interface CourseProfileScorecardSideEffect {
    data class ShowError(val isNoConnection: Boolean) : CourseProfileScorecardSideEffect
}
