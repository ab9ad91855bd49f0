package com.dramebex.hole19.ui.social.common

/**
 * Where the signed-in user stands with another user: following or not, for a public or a private
 * account, or waiting for a private account to accept the follow request (PENDING).
 */
enum class UserFollowStatus {
    PUBLIC_FOLLOWING,
    PUBLIC_NOT_FOLLOWING,
    PRIVATE_FOLLOWING,
    PRIVATE_NOT_FOLLOWING,
    PENDING;

    /** Following the user, or waiting for them to accept the request. */
    fun isFollowingOrPending(): Boolean = this == PUBLIC_FOLLOWING || this == PRIVATE_FOLLOWING || this == PENDING
}
