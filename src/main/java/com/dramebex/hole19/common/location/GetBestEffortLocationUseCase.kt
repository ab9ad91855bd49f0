/*
 * Fetches one device coordinate on the IO dispatcher. When location is enabled, it waits for a
 * fresh location update; otherwise it reads the last known fix. Each path has its own timeout on
 * the injected scheduler. Any failure, including a timeout, becomes null, while coroutine
 * cancellation is rethrown so callers still cancel.
 */
package com.dramebex.hole19.common.location

import android.annotation.SuppressLint

import hole19.core.flow.H19FlowDispatchers
import hole19.location.models.Coordinate

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

@SuppressLint("MissingPermission")
class GetBestEffortLocationUseCase @Inject constructor(
    private val locationProvider: LocationProvider,
    @Named("schedulerComputation") private val timeScheduler: Scheduler = Schedulers.computation(),
    private val dispatchers: H19FlowDispatchers,
) {

    // Returns null when no location could be obtained in time.
    suspend operator fun invoke(locationEnabled: Boolean): Coordinate? =
        withContext(dispatchers.io) {
            try {
                if (locationEnabled) {
                    getLocationUpdates()
                } else {
                    getLastKnownLocation()
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (_: Throwable) {
                null
            }
        }

    private suspend fun getLastKnownLocation(): Coordinate {
        // Errors after 5 seconds if no fix arrives, which invoke turns into null.
        return locationProvider.lastKnownLocation()
            .timeout(LAST_KNOWN_LOCATION_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, timeScheduler)
            .await()
    }

    private suspend fun getLocationUpdates(): Coordinate {
        return locationProvider.getLocationUpdates()
            .timeout(LOCATION_UPDATES_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, timeScheduler)
            .awaitFirst()
    }

    companion object {
        const val LAST_KNOWN_LOCATION_TIMEOUT_MILLIS = 5_000L
        const val LOCATION_UPDATES_TIMEOUT_MILLIS = 30_000L
    }
}
