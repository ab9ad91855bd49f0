/*
 * Holds a course's facility ID, course ID and name as one immutable value.
 */
package com.dramebex.hole19.ui.rounds.summary2

data class CourseInfo(
    val facilityId: String,
    val courseId: String,
    val name: String,
)
