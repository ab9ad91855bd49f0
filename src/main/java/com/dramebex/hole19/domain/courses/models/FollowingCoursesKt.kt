/*
 * Maps the network response for followed courses into the domain page model.
 */
@file:JvmName("FollowingCoursesKt")

package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.data.mappers.facilities.toFacilityProfile
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.data.network.models.response.social.FollowingCoursesResponse

/**
 * Each item becomes a FacilityProfile in the same order, and the response's next cursor, null
 * included, passes through unchanged.
 */
fun FollowingCoursesResponse.toFollowingCourses(): FollowingCourses =
    FollowingCourses(data.map(CourseIdentityItemResponse::toFacilityProfile), pagination.nextCursor)
