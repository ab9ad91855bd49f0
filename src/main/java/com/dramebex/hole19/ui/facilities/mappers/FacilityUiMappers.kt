/*
 * Maps recent-search entries and domain facilities to the facility list UI model.
 */
package com.dramebex.hole19.ui.facilities.mappers

import com.dramebex.hole19.domain.courses.models.RecentSearchElement
import com.dramebex.hole19.domain.facilities.models.Facility
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import hole19.location.models.Coordinate

/**
 * A missing location or photo becomes an empty string, so coverImageUrl is never null here;
 * isSynced passes through and is null by default.
 */
fun RecentSearchElement.toFacilityUi(isSynced: Boolean? = null): FacilityUi {
    return FacilityUi(
        publicId = id,
        name = name,
        locationName = location.orEmpty(),
        coverImageUrl = photoUrl.orEmpty(),
        isSynced = isSynced,
    )
}

/**
 * A null location is replaced by Coordinate().
 */
fun Facility.toUi(): FacilityUi = FacilityUi(
    localId = localId,
    publicId = publicId,
    name = name,
    locationName = locationName,
    coverImageUrl = coverImageUrl,
    avgRating = avgRating,
    isSynced = isSynced,
    location = location ?: Coordinate()
)
