/*
 * Holds a searched place's name, place id and the query that found it.
 */
package com.dramebex.hole19.ui.courses.search.locations

import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType

data class SearchLocationUiModel(
        val name: String,
        val placeId: String,
        val query: String = ""
) {
    /**
     * Always RECENT_PLACE, and declared outside the constructor, so equals and copy ignore it.
     */
    val type: FacilitySearchType = FacilitySearchType.RECENT_PLACE
}
