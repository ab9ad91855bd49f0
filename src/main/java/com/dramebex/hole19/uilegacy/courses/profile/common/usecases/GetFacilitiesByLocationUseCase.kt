package com.dramebex.hole19.uilegacy.courses.profile.common.usecases

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.facilities.models.Facility
import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Returns a list of facilities within a given bounds of a given geographic location.
 */
class GetFacilitiesByLocationUseCase @Inject internal constructor(
    private val repository: FacilitiesRepository,
) {
    /**
     * @param location The search location for searching for facilities.
     * @param searchRadiusMiles The radius in miles from [location] to search for facilities.
     * @param includeHidden Include facilities that aren't public
     * @param includeClosed Include facilities that are closed
     * @param fallbackToNearby Find facilities near the search location if geography search fails
     * @param autoLocation Let the server place the search (sent with no coordinate)
     */
    suspend operator fun invoke(
        location: Coordinate? = null,
        searchRadiusMiles: Int? = null,
        includeHidden: Boolean = false,
        includeClosed: Boolean = false,
        fallbackToNearby: Boolean = false,
        autoLocation: Boolean = false,
    ): List<Facility> = try {
        // Always search for 25 results (will be constrained by [searchRadiusMiles])
        repository.searchByGeography(
            coordinate = location,
            radius = searchRadiusMiles ?: 100,
            first = 25,
            coursesCount = true,
            autoLocation = autoLocation,
        )
    } catch (e: CancellationException) {
        // Rethrown before the catch-all below, so coroutine cancellation is never logged as an
        // error or turned into a fallback search.
        throw e
    } catch (t: Throwable) {
        Log.e("Error searching for facilities by geography", t)
        // The fallback needs a concrete location. With a null location, or without the flag, the
        // original error propagates. The radius defaults to 100 miles, as in the primary search.
        if (fallbackToNearby && location != null) {
            // If geography search fails, then return courses from around the search location
            repository.findNearbyFacilities(location, radiusInMiles = searchRadiusMiles ?: 100)
        } else throw t
    }
}
