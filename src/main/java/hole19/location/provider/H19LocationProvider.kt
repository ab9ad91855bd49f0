/*
 * Turns device location into Coordinate values or a Location stream. Each one-shot query checks
 * fine or coarse permission first and returns null without it. All work goes through its own
 * lazily built FusedLocationProvider.
 */
package hole19.location.provider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.TAG
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

@Singleton
@SuppressLint("MissingPermission")
class H19LocationProvider @Inject constructor(
  @ApplicationContext private val context: Context
) {
    /**
     * Constructed directly rather than injected, so this is a separate instance from any injected
     * FusedLocationProvider.
     */
    private val fusedLocationProvider by lazy { FusedLocationProvider(context) }

    suspend fun getCurrentLocation(): Coordinate? =
        if (LocationUtils.hasFineOrCoarseLocationPermission(context)) {
            fusedLocationProvider.getCurrentLocation()?.let {
                Coordinate(it.latitude, it.longitude)
            }
        } else {
            Log.w(TAG, "getCurrentLocation called without permission")
            null
        }

    suspend fun getCurrentOrLastKnownLocation(): Coordinate? {
        // Falls back to the cached fix whenever the fresh query yields null, whether from missing
        // permission or no fix.
        return getCurrentLocation() ?: getLastKnownLocation()
    }

    suspend fun getLastKnownLocation(): Coordinate? =
        if (LocationUtils.hasFineOrCoarseLocationPermission(context)) {
            fusedLocationProvider.getLastKnownLocation()?.let {
                Coordinate(it.latitude, it.longitude)
            }
        } else {
            Log.w(TAG, "getLastKnownLocation called without permission")
            null
        }

    fun observeLocationChanges(): Flow<Location> {
        Log.d(TAG, "Creating a NEW location observable")

        // No permission check here; any error left after retries is logged and the flow completes
        // normally instead of failing the collector.
        return fusedLocationProvider.requestLocationUpdates()
            .catch { e ->
                Log.e(TAG, "Error requesting fused location updates: ${e.message}")
            }
    }
}
