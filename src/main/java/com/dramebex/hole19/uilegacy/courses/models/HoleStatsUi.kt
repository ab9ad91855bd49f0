/*
 * Holds a hole's course-wide statistics and the user's statistics, either of which may be null.
 */
package com.dramebex.hole19.uilegacy.courses.models

import com.dramebex.hole19.domain.courses.models.statistics.CourseHoleStats
import com.dramebex.hole19.domain.courses.models.statistics.UserHoleStats

/**
 * isPar3 is false unless set.
 */
data class HoleStatsUi(
    val courseHoleStats: CourseHoleStats?,
    val userStats: UserHoleStats?,
    val isPar3: Boolean = false
)
