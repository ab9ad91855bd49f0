/*
 * Carries the course version, hole auto-change flag, round and player counts, handicap and course
 * distance that round analytics events report.
 */
package com.dramebex.hole19.domain.analytics.round

import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

data class RoundTrackingDetails(
    val courseVersion: CourseVersion,
    val autoChangeHole: Boolean,
    val playedRounds: Int,
    val numberOfPlayers: Int,
    val userHandicap: Float?,
    val userDistanceToCourseInMeters: Int?,
)
