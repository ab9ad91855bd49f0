/*
 * Followed-courses screen state; by default it is loading, with no facilities, no error and
 * isUserSelf false.
 */
package com.dramebex.hole19.ui.social.feed.user.following

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi

data class FollowingCoursesState(
    val facilities: List<FacilityProfileUi> = emptyList(),
    val isLoading: Boolean = true,
    val isUserSelf: Boolean = false,
    val error: H19Exception? = null,
)
