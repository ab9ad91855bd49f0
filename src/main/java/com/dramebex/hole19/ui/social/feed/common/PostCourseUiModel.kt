/*
 * Holds a post's course and facility details; the path name, avatar and location may be null.
 */
package com.dramebex.hole19.ui.social.feed.common

data class PostCourseUiModel(
    val courseFullName: String,
    val coursePathName: String?,
    val courseAvatarUrl: String?,
    val courseLocation: String?,
    val facilityId: String,
    val facilityName: String
)
