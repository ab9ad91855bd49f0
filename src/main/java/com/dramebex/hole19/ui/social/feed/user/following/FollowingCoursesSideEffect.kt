/*
 * Sealed event type whose single case, ShowError, holds a no-connection flag.
 */
package com.dramebex.hole19.ui.social.feed.user.following

sealed interface FollowingCoursesSideEffect {
    data class ShowError(
        val isNoConnection: Boolean,
    ) : FollowingCoursesSideEffect
}
