/*
 * Screen state for course followers: loading starts true, with no followers or error yet.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

import com.dramebex.hole19.domain.exceptions.H19Exception

data class CourseFollowersState(
    val courseFollowers: CourseFollowersUi? = null,
    val isLoading: Boolean = true,
    val error: H19Exception? = null,
)
