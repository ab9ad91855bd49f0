/*
 * Summarises one course version: fixed identifiers plus mutable name, hole, par and rating fields
 * that default to empty, zero or null.
 */
package com.dramebex.hole19.domain.courses.models

data class CourseSummary(
    val coursePublicId: String,
    val courseVersionPublicId: String,
    val facilityId: String,
    var courseName: String = "",
    var totalHoles: Int = 0,
    var totalPar: Int = 0,
    var slopeRating: Int = 0,
    var courseRating: Float = 0.0f,
    var avatarUrl: String? = null,
    val canBeUsedToHcpRound: Boolean = false
)
