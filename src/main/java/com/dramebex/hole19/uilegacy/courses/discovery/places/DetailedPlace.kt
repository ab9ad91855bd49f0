/*
 * Resolved place details: id, country flag, radius in km and centre coordinate.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places

import hole19.location.models.Coordinate

data class DetailedPlace(
        val placeId: String,
        val isCountry: Boolean,
        val radius: Float,
        val coordinate: Coordinate
)
