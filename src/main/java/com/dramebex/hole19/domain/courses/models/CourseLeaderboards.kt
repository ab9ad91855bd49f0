/*
 * Groups course leaderboard rows into separate gross and net lists.
 */
package com.dramebex.hole19.domain.courses.models

data class CourseLeaderboards(
    val gross: List<CourseLeaderboardItem>,
    val net: List<CourseLeaderboardItem>
)
