/*
 * Identifies a course and its facility by id, with a display name and the canBeUsedToHcpRound
 * flag.
 */
package com.dramebex.hole19.ui.rounds.summary

data class CourseInfo(
    val facilityId: String,
    val courseId: String,
    val name: String,
    val canBeUsedToHcpRound: Boolean,
)
