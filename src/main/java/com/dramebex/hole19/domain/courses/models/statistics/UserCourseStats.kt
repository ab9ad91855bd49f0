/*
 * The map is a var, so it can be replaced whole; it starts empty.
 */
package com.dramebex.hole19.domain.courses.models.statistics

data class UserCourseStats(
    val coursePublicId: String,
    var userHoleStatsByHole: Map<Int, UserHoleStats> = emptyMap(),
)
