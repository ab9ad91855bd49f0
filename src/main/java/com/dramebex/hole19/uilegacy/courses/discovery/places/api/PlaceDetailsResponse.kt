/*
 * Mutable holder for the details of one place: a result with its id, types and geometry. Location
 * starts at 0,0 and viewport starts as a zero-size box there, until the values are overwritten.
 * The inner classes can only be built through a PlaceDetailsResponse instance.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places.api

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class PlaceDetailsResponse {
    var result: PlaceDetailsResult = PlaceDetailsResult()

    inner class PlaceDetailsResult {
        var geometry: PlaceDetailsGeometry = PlaceDetailsGeometry()
        var placeId: String = ""
        var placeTypes: List<String> = listOf()
    }

    inner class PlaceDetailsGeometry {
        var location: LatLng = LatLng(0.0, 0.0)
        var viewport: LatLngBounds? = LatLngBounds(location, location)
    }
}
