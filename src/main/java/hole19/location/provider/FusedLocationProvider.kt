/*
 * Wraps the Play Services fused location client for coroutines. It offers a one-shot high-accuracy
 * fix, the cached last fix and a stream of fixes. The stream emits a one-shot fix, then pushes
 * each callback update into a callbackFlow channel until collection stops and the updates are
 * removed. A failed registration closes the flow with an error, and retryWhen restarts it with a
 * fresh callback. Callers must hold location permission, because nothing here checks it.
 */
package hole19.location.provider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresPermission
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.TAG
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.tasks.await

@Singleton
class FusedLocationProvider @Inject constructor(
  @ApplicationContext val context: Context
) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Asks for high accuracy about every 5000 ms, and accepts updates as often as every 3000 ms.
     */
    private val locationRequest by lazy {
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
            .apply {
                setMinUpdateIntervalMillis(3000)
            }
            .build()
    }

    /**
     * No cancellation token is passed; await yields null when no fix is available and throws if
     * the task fails.
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getCurrentLocation(): Location? =
      fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()

    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLastKnownLocation(): Location? {
        return fusedLocationClient.lastLocation.await()
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    private fun getLocationFlow(): Flow<Location> = callbackFlow {
        // Sends an immediate fix so collectors need not wait for the first periodic update; a null
        // fix is skipped.
        getCurrentLocation()?.let { trySend(it) }

        val callback = getLocationListener(producerScope = this)

        // A failed registration closes the flow with the task's exception, which lets retryWhen
        // decide whether to restart.
        fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            .addOnCompleteListener { task: Task<Void> ->
                if (!task.isSuccessful) {
                    close(task.exception ?: IllegalStateException("Can't get location from FusedLocationProviderClient"))
                }
            }

        // Suspends until collection ends or the flow is closed, then unregisters this same
        // callback.
        awaitClose { fusedLocationClient.removeLocationUpdates(callback) }
    }

    private fun getLocationListener(producerScope: ProducerScope<Location>): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.lastLocation?.let {
                    // trySend does not suspend, so it can be called from this main-looper
                    // callback; a closed result means the flow has already ended.
                    val result = producerScope.trySend(it)
                    if (result.isClosed) {
                        Log.w(TAG, "Got location but producer already disposed")
                    }
                }
            }
        }
    }

    // Retries up to 5 times, 5 seconds apart, unless Play Services is unavailable
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun requestLocationUpdates(): Flow<Location> = getLocationFlow()
        .retryWhen { cause, attempt ->
            delay(5.seconds)
            // attempt starts at 0, so failures 0 to 4 are retried and the sixth propagates; the
            // delay runs before this check, so even a final failure waits 5 seconds.
            attempt < 5 && cause !is GooglePlayServicesNotAvailableException
        }
}
