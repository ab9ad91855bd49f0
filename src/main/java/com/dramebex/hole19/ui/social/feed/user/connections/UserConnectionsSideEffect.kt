/*
 * Sealed event type whose only case, ShowError, carries a no-connection flag.
 */
package com.dramebex.hole19.ui.social.feed.user.connections

sealed interface UserConnectionsSideEffect {
    data class ShowError(
        val isNoConnection: Boolean,
    ) : UserConnectionsSideEffect
}
