package com.dramebex.hole19.domain.courses.models

/**
 * One community photo of a facility, by its url.
 */
data class CoursePhoto(val url: String)
