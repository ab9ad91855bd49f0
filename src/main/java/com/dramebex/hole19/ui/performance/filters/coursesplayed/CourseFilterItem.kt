/*
 * One course entry for the courses-played filter; location defaults to empty.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed

data class CourseFilterItem(
    val coursePublicId: String,
    val courseName: String,
    val roundCount: Int,
    val locationName: String = "",
)
