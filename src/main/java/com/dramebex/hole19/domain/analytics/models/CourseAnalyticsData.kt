/*
 * Holds a course's identifiers, name and high-resolution image flag for analytics.
 */
package com.dramebex.hole19.domain.analytics.models

data class CourseAnalyticsData(
    val courseVersionId: String,
    val facilityId: String,
    val coursePublicId: String,
    val courseName: String,
    val hasHighResImagesSaved: Boolean,
)
