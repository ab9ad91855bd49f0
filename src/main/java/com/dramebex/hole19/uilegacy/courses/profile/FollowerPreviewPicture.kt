/*
 * Pairs a follower's name with an avatar URL that may be null.
 */
package com.dramebex.hole19.uilegacy.courses.profile

data class FollowerPreviewPicture(
    val avatarUrl: String?,
    val name: String,
)
