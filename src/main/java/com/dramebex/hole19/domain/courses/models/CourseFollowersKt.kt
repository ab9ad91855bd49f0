/*
 * Maps a course-followers network response to the domain model.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.data.network.models.response.course.CourseFollowersResponse
import com.dramebex.hole19.domain.social.models.toSocialUserModel

/**
 * Each follower gets currentUserId; the total count and next cursor pass through unchanged.
 */
fun CourseFollowersResponse.toCourseFollowers(currentUserId: String): CourseFollowers =
    CourseFollowers(
        data.map { it.toSocialUserModel(currentUserId) },
        totalCount,
        pagination.nextCursor
    )
