/*
 * One page of followed facility profiles, plus the Long cursor that the Pagination contract
 * requires.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.domain.pagination.v2.Pagination

data class FollowingCourses(
    val followedCourses: List<FacilityProfile>,
    override val nextCursor: Long?
) : Pagination<Long>
