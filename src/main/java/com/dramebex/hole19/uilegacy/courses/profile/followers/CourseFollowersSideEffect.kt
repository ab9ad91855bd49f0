/*
 * One-off UI error event, flagged when the failure was no connection.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

sealed interface CourseFollowersSideEffect {
    data class ShowError(val isNoConnection: Boolean) : CourseFollowersSideEffect
}
