/*
 * Exposes place autocompletion as an injectable use case: build hands the query to the interactor
 * and returns its Single of place results unchanged.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places

import com.dramebex.hole19.uilegacy.courses.discovery.places.api.GooglePlaceApiResult
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class PlacesAutocompleteUseCase @Inject constructor(
    private val placesInteractor: PlacesInteractor,
) {
    fun build(query: String): Single<List<GooglePlaceApiResult>> =
        rxSingle { placesInteractor.placeCompletion(query) }
}
