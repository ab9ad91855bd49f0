package com.dramebex.hole19.ui.social.common

/**
 * Whether the signed-in user follows a course. Courses are always public, so there is no private
 * or pending state as there is for users.
 */
enum class CourseFollowStatus {
    PUBLIC_FOLLOWING,
    PUBLIC_NOT_FOLLOWING,
}
