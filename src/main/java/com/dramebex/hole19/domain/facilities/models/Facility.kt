/*
 * Immutable value describing a facility: its identifiers, display text, country code, and optional
 * sync flag, coordinate, rating, courses and hole count.
 */
package com.dramebex.hole19.domain.facilities.models

import com.dramebex.hole19.domain.courses.models.Course
import hole19.location.models.Coordinate

/**
 * Only publicId, name, locationName and countryCode are required; localId defaults to -1, courses
 * to an empty list, the rest to null.
 */
data class Facility(
    val localId: Long = -1L,
    val publicId: String,
    val name: String,
    val coverImageUrl: String? = null,
    val locationName: String,
    val countryCode: String,
    val isSynced: Boolean? = null,
    val location: Coordinate? = null,
    val avgRating: Float? = null,
    val courses: List<Course> = emptyList(),
    val holeCount: Int? = null
)
