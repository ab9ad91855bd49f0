/*
 * Holds a facility's full profile with its courses; every field has a default, so any can be
 * omitted at construction, and location is the only field that can be reassigned.
 */
package com.dramebex.hole19.domain.facilities.models

import com.dramebex.hole19.domain.courses.models.Course
import hole19.location.models.Coordinate

/**
 * Full facility profile with courses.
 */
data class FacilityProfile(
    val identityId: String = "",
    val slug: String = "",
    val name: String = "",
    val avgRating: Float = 0f,
    val images: List<String> = emptyList(),
    var location: Coordinate = Coordinate(),
    val locationName: String = "",
    val profileUrl: String = "",
    val regionSlug: String = "",
    val holesCount: Int = 0,
    val reviewsCount: Int = 0,
    val ratingsCount: Int = 0,
    val phoneNumber: String? = null,
    val address: String? = null,
    val description: String? = null,
    val followersCount: Int = 0,
    val isFollowing: Boolean = false,
    val isComplete: Boolean = false,
    val courses: List<Course> = emptyList(),
) {
    /**
     * Computed on each read from the first entry of images, so it follows the list; an empty
     * images list yields an empty string rather than null.
     */
    val coverImageUrl: String
        get() = images.firstOrNull() ?: ""
}
