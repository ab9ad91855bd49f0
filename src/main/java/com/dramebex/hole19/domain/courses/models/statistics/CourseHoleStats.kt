/*
 * Float statistics for one hole; sequence is fixed, while the four rates are mutable.
 */
package com.dramebex.hole19.domain.courses.models.statistics

data class CourseHoleStats(
    val sequence: Int,
    var gir: Float,
    var fairwayHit: Float,
    var fairwayLeft: Float,
    var fairwayRight: Float,
)
