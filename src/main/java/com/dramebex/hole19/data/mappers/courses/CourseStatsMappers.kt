/*
 * Copies per-hole course statistics and user statistics from responses into domain models field by
 * field. The user response's fairwaysHits becomes fairwayHit, and user stats carry no left or
 * right fairway split.
 */
package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.network.models.response.course.statistics.CourseHoleStatsResponse
import com.dramebex.hole19.data.network.models.response.course.statistics.UserHoleStatsResponse
import com.dramebex.hole19.domain.courses.models.statistics.CourseHoleStats
import com.dramebex.hole19.domain.courses.models.statistics.UserHoleStats

internal fun CourseHoleStatsResponse.toDomain() = CourseHoleStats(
    sequence = sequence,
    gir = gir,
    fairwayHit = fairwayHit,
    fairwayLeft = fairwayLeft,
    fairwayRight = fairwayRight
)

internal fun UserHoleStatsResponse.toDomain() = UserHoleStats(
    sequence = sequence,
    gir = gir,
    fairwayHit = fairwaysHits
)
