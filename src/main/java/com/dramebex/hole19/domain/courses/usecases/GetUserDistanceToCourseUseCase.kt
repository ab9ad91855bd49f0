/*
 * Computes the user's distance to a course's facility from the device's last known location. It
 * returns null when no location is available or when any step throws.
 */
package com.dramebex.hole19.domain.courses.usecases

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import hole19.location.models.Coordinate
import hole19.location.provider.H19LocationProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class GetUserDistanceToCourseUseCase @Inject constructor(
    private val locationProvider: H19LocationProvider,
    private val facilitiesRepository: FacilitiesRepository,
) {
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(courseVersionId: String): Int? = try {
        // Without a last known location there is nothing to measure from, so the result is null.
        val userLocation: Coordinate = locationProvider.getLastKnownLocation() ?: return null
        val courseProfile = facilitiesRepository.findFacilityProfileByCourseVersionId(courseVersionId)
        userLocation.distanceTo(courseProfile.location)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being turned into a null
        // by the catch-all below.
        throw e
    } catch (e: Throwable) {
        null
    }
}
