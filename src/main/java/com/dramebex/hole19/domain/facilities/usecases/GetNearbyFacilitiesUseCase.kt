/*
 * Loads facilities near the user as NearbyFacility values wrapped in a Result. invoke reads the
 * user location and the distance unit at the same time, then asks the by-location use case for
 * facilities and maps each one with that location and unit. If that call fails and the cache is
 * allowed, synced facilities are mapped instead. Cancellation is rethrown, and any other error
 * becomes a failed Result.
 */
package com.dramebex.hole19.domain.facilities.usecases

import com.dramebex.hole19.data.mappers.facilities.toNearbyFacility
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.usecases.GetSyncedFacilitiesUseCase
import com.dramebex.hole19.domain.facilities.models.NearbyFacility
import com.dramebex.hole19.uilegacy.courses.profile.common.usecases.GetFacilitiesByLocationUseCase
import hole19.location.models.Coordinate
import hole19.location.provider.H19LocationProvider
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetNearbyFacilitiesUseCase @Inject constructor(
    private val getFacilitiesByLocationUseCase: GetFacilitiesByLocationUseCase,
    private val locationProvider: H19LocationProvider,
    private val userAccountRepository: UserAccountRepository,
    private val getSyncedFacilitiesUseCase: GetSyncedFacilitiesUseCase
) {
    suspend operator fun invoke(
        autoLocation: Boolean,
        useCacheOnError: Boolean = true
    ): Result<List<NearbyFacility>> = try {
        Result.success(
            coroutineScope {
                // Both lookups run in parallel inside coroutineScope, so if either throws, the
                // scope cancels the other and the error reaches the Throwable catch.
                val deferredUserLocation = async { getUserLocation(autoLocation) }
                val deferredDistanceUnit = async { userAccountRepository.getDistanceUnit() }

                val userLocation = deferredUserLocation.await()
                val distanceUnit = deferredDistanceUnit.await()

                getFacilities(autoLocation, userLocation, distanceUnit, useCacheOnError)
            }
        )
    } catch (error: CancellationException) {
        // Rethrowing keeps coroutine cancellation propagating to the caller instead of turning it
        // into a failed Result.
        throw error
    } catch (error: Throwable) {
        Result.failure(error)
    }

    // Falls back to the synced facilities when fetching fails and the cache may be used.
    private suspend fun getFacilities(
        autoLocation: Boolean,
        userLocation: Coordinate?,
        distanceUnit: DistanceUnit,
        useCacheOnError: Boolean
    ) = runCatching {
        fetchNearbyFacilities(autoLocation, userLocation, distanceUnit)
    }.getOrElse { error ->
        if (error is CancellationException || !useCacheOnError) throw error
        // If the synced lookup also fails, getOrThrow throws out of getOrElse and invoke returns
        // that error as a failure.
        getSyncedFacilities(userLocation, distanceUnit)
    }

    private suspend fun getUserLocation(autoLocation: Boolean): Coordinate? {
        // When autoLocation is true the provider is not queried, so null is passed to the fetch
        // and to every mapping call.
        return if (autoLocation) {
            null
        } else {
            locationProvider.getCurrentOrLastKnownLocation()
        }
    }

    private suspend fun getSyncedFacilities(
        userLocation: Coordinate?,
        distanceUnit: DistanceUnit
    ) = getSyncedFacilitiesUseCase().getOrThrow()
        .map { it.toNearbyFacility(userLocation, distanceUnit) }

    /**
     * The same userLocation and distanceUnit given to the fetch are reused to map each result, so
     * every entry is built from one location reading.
     */
    private suspend fun fetchNearbyFacilities(
        autoLocation: Boolean,
        userLocation: Coordinate?,
        distanceUnit: DistanceUnit
    ) = getFacilitiesByLocationUseCase(
        location = userLocation,
        autoLocation = autoLocation,
    ).map { it.toNearbyFacility(userLocation, distanceUnit) }
}
