/*
 * Extension functions that convert between search UI models and recent-search entries. Location
 * results and facilities both become RecentSearchElement, and entries can be turned back into
 * SearchLocationUi.
 */
package com.dramebex.hole19.uilegacy.courses.profile.models

import com.dramebex.hole19.domain.courses.models.RecentSearchElement
import com.dramebex.hole19.ui.courses.search.locations.SearchLocationUi
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.uilegacy.courses.discovery.places.api.GooglePlaceApiResult
import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType

fun SearchLocationUi.toRecentSearchElement(): RecentSearchElement {
    return RecentSearchElement(
        id = placeId,
        name = name,
        type = type,
    )
}

/**
 * Only name and id survive the trip back; type, location and photo are dropped.
 */
fun RecentSearchElement.toSearchLocationUi(): SearchLocationUi {
    return SearchLocationUi(
        name = name,
        placeId = id,
    )
}

/**
 * Every facility is tagged RECENT_COURSE, whatever kind it is.
 */
fun FacilityUi.toRecentSearchElement(): RecentSearchElement {
    return RecentSearchElement(
        id = publicId,
        name = name,
        location = locationName,
        photoUrl = coverImageUrl,
        type = FacilitySearchType.RECENT_COURSE,
    )
}

fun GooglePlaceApiResult.toSearchLocationUi(query: String): SearchLocationUi {
    return SearchLocationUi(
        name = placeName,
        placeId = placeId,
        query,
    )
}
