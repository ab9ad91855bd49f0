/*
 * Wraps the Google Places SDK to turn a typed query into city suggestions, and a chosen
 * suggestion's place id into coordinates. placeCompletion sends an autocomplete request biased to
 * the whole globe and maps each prediction to a name and id pair. placeDetails fetches fields for
 * one id and copies them into a PlaceDetailsResponse. Both suspend until the SDK task completes,
 * and the autocomplete calls share one session token held by the instance.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.dramebex.hole19.uilegacy.courses.discovery.places.api.GooglePlaceApiResult
import com.dramebex.hole19.uilegacy.courses.discovery.places.api.PlaceDetailsResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class PlacesInteractor @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Built on first use, so an instance that never queries never creates a client.
     */
    private val placesApiClient: PlacesClient by lazy { Places.createClient(context) }

    // Location bias covering the whole globe
    private val bounds: RectangularBounds by lazy {
        RectangularBounds.newInstance(
            LatLng(-90.0, -180.0),
            LatLng(90.0, 180.0)
        )
    }

    /**
     * Null until the first placeCompletion call; after that, every later autocomplete request from
     * this instance sends the same token.
     */
    private var autocompleteSessionToken: AutocompleteSessionToken? = null

    /**
     * Keeps the SDK's prediction order; an empty prediction list gives an empty result.
     */
    private fun buildAutocompletePredictionsResult(
        autocompleteResponse: FindAutocompletePredictionsResponse
    ): List<GooglePlaceApiResult> =
        autocompleteResponse.autocompletePredictions.map { prediction ->
            GooglePlaceApiResult(
                prediction.getFullText(null).toString(),
                prediction.placeId
            )
        }

    private fun buildPlaceDetailResponse(place: Place): PlaceDetailsResponse =
        PlaceDetailsResponse().apply {
            this.result =
                PlaceDetailsResult().apply {
                    // Each !! throws if the fetched place lacks that field; ID, TYPES and LOCATION
                    // are all in the field list that placeDetails requests.
                    placeId = place.id!!
                    placeTypes = place.placeTypes!!
                    geometry = PlaceDetailsGeometry().apply {
                        // Copied as-is, so it may be null.
                        viewport = place.viewport
                        location = place.location!!
                    }
                }
        }

    /**
     * Suspends until the SDK task finishes; if the task fails, await throws, so errors reach the
     * caller as exceptions.
     */
    suspend fun placeCompletion(query: String): List<GooglePlaceApiResult> {
        if (autocompleteSessionToken == null) {
            autocompleteSessionToken = AutocompleteSessionToken.newInstance()
        }

        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bounds)
            .setTypesFilter(listOf("(cities)"))
            .setSessionToken(autocompleteSessionToken)
            .setQuery(query)
            .build()

        return placesApiClient
            .findAutocompletePredictions(request)
            .await()
            .let { response ->
                buildAutocompletePredictionsResult(response)
            }
    }

    /**
     * The field list decides what the returned Place holds; ID, TYPES, LOCATION and VIEWPORT are
     * the fields buildPlaceDetailResponse reads.
     */
    suspend fun placeDetails(placeId: String): PlaceDetailsResponse = placesApiClient.fetchPlace(
                FetchPlaceRequest.builder(
                    placeId,
                    listOf(
                        Place.Field.ID,
                        Place.Field.DISPLAY_NAME,
                        Place.Field.TYPES,
                        Place.Field.LOCATION,
                        Place.Field.VIEWPORT
                    )
                ).build()
            ).await().let { response ->
                buildPlaceDetailResponse(response.place)
            }
}
