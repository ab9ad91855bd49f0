/*
 * Not a data class, so equality is by reference; the map defaults to empty.
 */
package com.dramebex.hole19.domain.courses.models.statistics

class CourseStats(
    val coursePublicId: String,
    val holeStatsByHole: Map<Int, CourseHoleStats> = emptyMap()
)
