/*
 * Builds the domain Facility from either a network identity item or a stored FacilityEntity,
 * wrapping latitude and longitude into a Coordinate both times. The response has no local row, so
 * it gets -1 as its id, while the entity uses its row id and its sync flag as the saved state.
 */
package com.dramebex.hole19.data.mappers.facilities

import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.facilities.models.Facility
import hole19.location.models.Coordinate

/**
 * isSaved defaults to null, leaving saved state unknown; an empty image list gives a null image
 * URL.
 */
fun CourseIdentityItemResponse.toFacility(courses: List<Course> = emptyList(), isSaved: Boolean? = null): Facility {
    return Facility(
        -1L,
        publicId,
        name,
        images.map { it.url }.firstOrNull(),
        location,
        countryCode,
        isSaved,
        Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        avgRating,
        courses,
        holeCount,
    )
}

/**
 * avgRating is not passed, so Facility's default fills it.
 */
fun FacilityEntity.toFacility(courses: List<Course> = emptyList()): Facility {
    return Facility(
        id.toLong(),
        publicId,
        name,
        coverImageUrl,
        location,
        countryCode,
        isSynced,
        Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        courses = courses,
        holeCount = holeCount,
    )
}
