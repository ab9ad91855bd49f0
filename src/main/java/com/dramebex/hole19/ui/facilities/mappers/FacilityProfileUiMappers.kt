/*
 * Builds the profile UI model from either a full domain profile or a lighter facility list item.
 */
package com.dramebex.hole19.ui.facilities.mappers

import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.ui.facilities.models.FacilityProfileUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import hole19.shared.domain.models.Distance

/**
 * Null phone, address and description become empty strings; avatarUrl is the first image, or null
 * when images is empty.
 */
fun FacilityProfile.toUi(distance: Distance? = null): FacilityProfileUi = FacilityProfileUi(
    identityId = identityId,
    name = name,
    locationName = locationName,
    latitude = location.latitude,
    longitude = location.longitude,
    avgRating = avgRating,
    reviewsCount = reviewsCount,
    ratingsCount = ratingsCount,
    phoneNumber = phoneNumber ?: "",
    address = address ?: "",
    description = description ?: "",
    followersCount = followersCount,
    isFollowing = isFollowing,
    images = images,
    avatarUrl = images.firstOrNull(),
    distance = distance,
    isComplete = isComplete,
)

/**
 * Only identity, names and at most one image are filled; rating, counts and isComplete keep their
 * zero or false defaults.
 */
fun FacilityUi.toFacilityProfileUi(): FacilityProfileUi = FacilityProfileUi(
    identityId = publicId,
    name = name,
    locationName = locationName,
    images = coverImageUrl?.let { listOf(it) } ?: emptyList(),
)
