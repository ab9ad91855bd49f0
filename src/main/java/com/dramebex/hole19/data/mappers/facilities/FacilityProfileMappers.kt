package com.dramebex.hole19.data.mappers.facilities

import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityResponse
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import hole19.location.models.Coordinate

/**
 * identityId becomes the domain id, and locationName becomes location. isComplete is copied as is,
 * not recomputed.
 */
fun FacilityProfileUi.toFacilityProfile(): FacilityProfile {
    return FacilityProfile(
        id = identityId,
        name = name,
        avgRating = avgRating,
        images = images,
        coordinate = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        location = locationName,
        reviewsCount = reviewsCount,
        ratingsCount = ratingsCount,
        phoneNumber = phoneNumber,
        address = address,
        description = description,
        followersCount = followersCount,
        isFollowing = isFollowing,
        isComplete = isComplete,
    )
}

/**
 * Maps only the list-item fields. Courses, hole count, review and rating counts, phone, address,
 * description and isComplete keep FacilityProfile defaults.
 */
fun CourseIdentityItemResponse.toFacilityProfile(): FacilityProfile {
    return FacilityProfile(
        id = publicId,
        name = name,
        avgRating = avgRating,
        images = images.map { it.url },
        coordinate = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        location = location,
        slug = slug,
        profileUrl = profileUrl,
        regionSlug = regionSlug,
        isFollowing = isFollowing,
    )
}

/**
 * Built from the stored row alone. A null name or location becomes an empty string, a null cover
 * gives an empty image list, and isComplete is always false.
 */
fun FacilityEntity.toFacilityProfile(): FacilityProfile {
    return FacilityProfile(
        id = publicId,
        name = name ?: "",
        location = location ?: "",
        images = listOfNotNull(coverImageUrl),
        coordinate = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        isComplete = false,
    )
}

/**
 * The full response fills every detail field and sets isComplete to true. A null phone number
 * becomes an empty string.
 */
fun CourseIdentityResponse.toFacilityProfile(courses: List<Course>): FacilityProfile {
    return FacilityProfile(
        id = publicId,
        name = name,
        avgRating = avgRating,
        images = images.map { it.url },
        coordinate = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        location = location,
        courses = courses,
        profileUrl = profileUrl,
        slug = slug,
        regionSlug = regionSlug,
        holeCount = holeCount,
        reviewsCount = reviewsCount,
        ratingsCount = ratingsCount,
        phoneNumber = phoneNumber ?: "",
        address = address,
        description = description,
        followersCount = followersCount,
        isFollowing = isFollowing,
        isComplete = true,
    )
}
