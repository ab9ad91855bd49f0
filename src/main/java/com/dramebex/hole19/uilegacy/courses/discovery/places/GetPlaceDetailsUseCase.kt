/*
 * Turns a place id into a DetailedPlace by fetching its details through PlacesInteractor. The
 * centre comes from the geometry location, the country flag from the place types, and the radius
 * from the viewport.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds
import hole19.location.models.Coordinate
import javax.inject.Inject
import kotlin.math.max

class GetPlaceDetailsUseCase @Inject constructor(private val placesInteractor: PlacesInteractor) {

    suspend fun build(placeId: String): DetailedPlace {
        val response = placesInteractor.placeDetails(placeId)
        val coord = response.result.geometry.location
        val isCountry = response.result.placeTypes.contains("country")
        return DetailedPlace(
            placeId,
            isCountry,
            calculatePlaceRadius(response.result.geometry.viewport),
            Coordinate(coord.latitude, coord.longitude))
    }

    // Half the viewport diagonal in km, never below the default radius
    fun calculatePlaceRadius(bounds: LatLngBounds?): Float {
        // A missing viewport gives the 50 km default.
        if (bounds == null ) return DEFAULT_RADIUS_KM.toFloat()

        // Only the coordinates are set, since distanceTo reads nothing else.
        val startPoint = Location("")
        startPoint.latitude = bounds.northeast.latitude
        startPoint.longitude = bounds.northeast.longitude

        val endPoint = Location("")
        endPoint.latitude = bounds.southwest.latitude
        endPoint.longitude = bounds.southwest.longitude

        // distanceTo returns metres. For example, a 200 km diagonal gives 100 km, while a 60 km
        // diagonal gives 30, so 50 is returned.
        return max(DEFAULT_RADIUS_KM.toFloat(), (endPoint.distanceTo(startPoint) / 2) / 1000)
    }


    companion object {
        const val DEFAULT_RADIUS_KM = 50
    }
}
