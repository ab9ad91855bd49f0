/*
 * Holds the course and facility details a post shows; the path name, avatar and location may be
 * absent.
 */
package com.dramebex.hole19.ui.social.feed.common

data class PostCourseUi(
    val courseFullName: String,
    val coursePathName: String?,
    val courseAvatarUrl: String?,
    val courseLocation: String?,
    val facilityId: String,
    val facilityName: String,
)
