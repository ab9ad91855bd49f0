package com.dramebex.hole19

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import hole19.backend.BackendStore
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google's Places servers, which can't be had here (the served Places SDK stays): `Places.createClient` hands
 * out a client that answers place autocomplete and place details from the backend stand-in's courses. A place is one of
 * the places the stand-in's facilities lie in (their "location", e.g. "Sintra, Portugal"); the query matches its name,
 * and it lies at the mean of its facilities' coordinates. Other calls fail. Named in robolectric.properties;
 * BackendSession hands it the store.
 */
object PlacesHost {

    @Volatile
    var store: BackendStore? = null

    @Implements(Places::class)
    class ShadowPlaces {
        companion object {
            @JvmStatic @Implementation
            fun createClient(context: Context): PlacesClient = Proxy.newProxyInstance(
                PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java),
            ) { client, method, args ->
                when (method.name) {
                    "findAutocompletePredictions" -> Tasks.forResult(predictions((args[0] as FindAutocompletePredictionsRequest).query.orEmpty()))
                    "fetchPlace" -> place((args[0] as FetchPlaceRequest).placeId)
                        ?.let { Tasks.forResult(FetchPlaceResponse.newInstance(it)) }
                        ?: Tasks.forException<FetchPlaceResponse>(IllegalArgumentException("No such place"))
                    "hashCode" -> System.identityHashCode(client)
                    "equals" -> client === args[0]
                    "toString" -> "PlacesHost client"
                    else -> Tasks.forException<Any>(UnsupportedOperationException(method.name))
                }
            } as PlacesClient
        }
    }

    private fun places(): Map<String, List<JsonObject>> =
        store?.facilities.orEmpty().filter { it.has("location") && it.has("latitude") && it.has("longitude") }
            .groupBy { it["location"].asString }

    private fun predictions(query: String) = FindAutocompletePredictionsResponse.newInstance(
        places().keys.filter { query.isNotBlank() && it.contains(query.trim(), ignoreCase = true) }
            .map { AutocompletePrediction.builder(it).setFullText(it).setPrimaryText(it.substringBefore(',')).build() },
    )

    private fun place(id: String): Place? = places()[id]?.let { facilities ->
        Place.builder()
            .setId(id)
            .setDisplayName(id.substringBefore(','))
            .setPlaceTypes(listOf("locality"))
            .setLocation(LatLng(facilities.map { it["latitude"].asDouble }.average(), facilities.map { it["longitude"].asDouble }.average()))
            .build()
    }
}
