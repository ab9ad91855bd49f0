/*
 * Mutable place selection state; all fields start unset, and radius is 0 until assigned.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places

import hole19.location.models.Coordinate

data class PlaceViewModel(
        var location: Coordinate? = null,
        var placeId: String? = null,
        var radius: Float = 0f,
        var isCountryPlace: Boolean = false
)
