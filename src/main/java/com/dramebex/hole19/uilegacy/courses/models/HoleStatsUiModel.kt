/*
 * Pairs a hole's course-wide statistics with the user's own for display. Either may be null, and
 * the par-3 flag defaults to false.
 */
package com.dramebex.hole19.uilegacy.courses.models

import com.dramebex.hole19.domain.courses.models.statistics.CourseHoleStats
import com.dramebex.hole19.domain.courses.models.statistics.UserHoleStats

data class HoleStatsUiModel(
    val courseHoleStats: CourseHoleStats?,
    val userStats: UserHoleStats?,
    val isPar3: Boolean = false
)
