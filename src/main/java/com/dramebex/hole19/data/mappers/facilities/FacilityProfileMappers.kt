/*
 * Builds FacilityProfile from four sources: the UI model, a list item response, a stored entity
 * and the full identity response. The full response explicitly sets isComplete to true and fills
 * courses, counts and contact details. The entity path sets it false and fills only the name,
 * location name, cover image and coordinates. The item path leaves isComplete to the constructor
 * default. Each path turns latitude and longitude into a Coordinate.
 */
package com.dramebex.hole19.data.mappers.facilities

import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityResponse
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import hole19.location.models.Coordinate

/**
 * latitude and longitude become the location coordinate. isComplete is copied as is,
 * not recomputed.
 */
fun FacilityProfileUi.toFacilityProfile(): FacilityProfile {
    // courses, slug, profileUrl, regionSlug and holesCount are not passed here, so
    // FacilityProfile's defaults fill them.
    return FacilityProfile(
        identityId = identityId,
        name = name,
        avgRating = avgRating,
        images = images,
        location = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        locationName = locationName,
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
 * publicId becomes identityId and the location text becomes locationName. Counts, contact details
 * and isComplete are left to the defaults.
 */
fun CourseIdentityItemResponse.toFacilityProfile(): FacilityProfile {
    return FacilityProfile(
        identityId = publicId,
        name = name,
        avgRating = avgRating,
        images = images.map { it.url },
        location = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        locationName = location,
        slug = slug,
        profileUrl = profileUrl,
        regionSlug = regionSlug,
        isFollowing = isFollowing,
    )
}

/**
 * A null name or location becomes an empty string. A null cover URL gives an empty image list, and
 * a set one gives a one-item list. isComplete false marks that ratings, reviews and contact data
 * are absent.
 */
fun FacilityEntity.toFacilityProfile(): FacilityProfile {
    return FacilityProfile(
        identityId = publicId,
        name = name ?: "",
        locationName = location ?: "",
        images = listOfNotNull(coverImageUrl),
        location = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        isComplete = false,
    )
}

/**
 * Courses come from the caller, not the response. A null phone number becomes an empty string, and
 * holeCount is stored as holesCount.
 */
fun CourseIdentityResponse.toFacilityProfile(courses: List<Course>): FacilityProfile {
    return FacilityProfile(
        identityId = publicId,
        name = name,
        avgRating = avgRating,
        images = images.map { it.url },
        location = Coordinate(
            latitude = latitude,
            longitude = longitude
        ),
        locationName = location,
        courses = courses,
        profileUrl = profileUrl,
        slug = slug,
        regionSlug = regionSlug,
        holesCount = holeCount,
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
