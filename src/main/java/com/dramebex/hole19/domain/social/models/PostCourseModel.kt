/*
 * Bundles course and facility fields for a post; only the course avatar URL is optional, and it
 * defaults to null.
 */
package com.dramebex.hole19.domain.social.models

data class PostCourseModel(
    val courseFullName: String,
    val coursePathName: String,
    val courseAvatarUrl: String? = null,
    val courseLocation: String,
    val facilityId: String,
    val facilityName: String
)
