/*
 * Loads synced facilities and orders them by distance from the user, or by name when no location
 * is known. The location fetch runs alongside the repository query inside coroutineScope. Any
 * failure other than cancellation is returned as a failed Result.
 */
package com.dramebex.hole19.domain.courses.usecases

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.facilities.models.Facility
import hole19.location.models.Coordinate
import hole19.location.provider.H19LocationProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetSyncedFacilitiesUseCase @Inject constructor(
    private val facilitiesRepository: FacilitiesRepository,
    private val locationProvider: H19LocationProvider
) {

    suspend operator fun invoke(): Result<List<Facility>> {
        return try {
            val result = coroutineScope {
                // The location fetch starts first so it overlaps the facilities query. An
                // exception in either one cancels the scope and reaches the catch below.
                val location = async { locationProvider.getCurrentOrLastKnownLocation() }
                val facilities = facilitiesRepository.findSyncedFacilities()
                sort(facilities, location.await())
            }
            Result.success(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun sort(facilities: List<Facility>, userLocation: Coordinate?): List<Facility> {
        if (userLocation == null) return facilities.sortedBy { it.name }
        return facilities.sortedBy { getDistanceToFacility(it, userLocation) }
    }

    /**
     * A facility without a location gives a null key, and sortedBy places null keys before any
     * distance.
     */
    private fun getDistanceToFacility(facility: Facility, userLocation: Coordinate): Int? {
        return facility.location?.let { userLocation.distanceTo(it) }
    }
}
