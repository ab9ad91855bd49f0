/*
 * Pairs a facility id with one course's public id and name.
 */
package com.dramebex.hole19.domain.courses.models

data class FacilityAndCourseInfo(
    val facilityId: String,
    val coursePublicId: String,
    val courseName: String
)
