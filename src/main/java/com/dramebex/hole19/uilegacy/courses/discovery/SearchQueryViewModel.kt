/*
 * Mutable search query that pairs an optional place, by default a new PlaceViewModel(), with a
 * text term.
 */
package com.dramebex.hole19.uilegacy.courses.discovery

import com.dramebex.hole19.uilegacy.courses.discovery.places.PlaceViewModel

data class SearchQueryViewModel(
    var place: PlaceViewModel? = PlaceViewModel(),
    var term: String = "",
)
