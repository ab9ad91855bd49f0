/*
 * Holds a location row's name, place id and query; every instance's type is RECENT_PLACE.
 */
package com.dramebex.hole19.ui.courses.search.locations

import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType

data class SearchLocationUi(
    val name: String,
    val placeId: String,
    val query: String = "",
) {
    val type = FacilitySearchType.RECENT_PLACE
}
