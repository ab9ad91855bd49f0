/*
 * Reports and watches whether the device's GPS location provider is on, and asks Google Play
 * services whether the current location settings satisfy a high-accuracy request. Provider state
 * comes from the platform LocationManager, either as a one-off check or as a Flow fed by
 * provider-change broadcasts. requestLocation reports its outcome through a
 * LocationServicesCallback, handing back an IntentSenderRequest when the user can fix the settings
 * from a dialog.
 */
package hole19.location

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings

import androidx.activity.result.IntentSenderRequest

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.SettingsClient

import dagger.hilt.android.qualifiers.ApplicationContext

import hole19.core.extensions.newTask
import hole19.core.extensions.registerReceiverCompat

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class LocationManagerHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(context)
    }
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.Builder(PRIORITY_HIGH_ACCURACY, UPDATES_INTERVAL_MILLIS).build()
    }
    /**
     * Built lazily on the first requestLocation call; setAlwaysShow(true) marks location as
     * required by the app for the settings check.
     */
    private val locationSettingsRequest: LocationSettingsRequest by lazy {
        LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()
    }

    fun hasGpsSupport() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)

    /**
     * Only the GPS provider is checked, so a device with only network location on reports false.
     */
    fun isLocationEnabled(): Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    @SuppressLint("InlinedApi")
    fun observeLocationServiceState(): Flow<Boolean> = callbackFlow {
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The broadcast's contents are ignored; each receipt re-queries the provider
                // state, and distinctUntilChanged below drops repeated values.
                trySend(isLocationEnabled())
            }
        }
        val filter = IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            addAction(Intent.ACTION_PROVIDER_CHANGED)
        }
        context.registerReceiverCompat(receiver, filter)
        // Sent after registering, so collectors get the current state at once and no change
        // between the two steps is missed.
        trySend(isLocationEnabled())
        // Runs when the collector cancels or the flow closes, so the receiver is unregistered on
        // the same context that registered it.
        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }.distinctUntilChanged()

    fun openLocationSettings() {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).newTask())
    }

    fun requestLocation(callback: LocationServicesCallback) {
        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { callback.onLocationServicesStateChanged(true) }
            .addOnFailureListener { exception ->
                when (exception) {
                    is ResolvableApiException -> try {
                        // Anything thrown while turning the resolution into an IntentSenderRequest
                        // is reported to the callback as location being off.
                        val pendingIntent = exception.resolution
                        val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
                        callback.onLocationResolutionRequired(intentSenderRequest)
                    } catch (e: Exception) {
                        callback.onLocationServicesStateChanged(false)
                    }

                    else -> callback.onLocationServicesStateChanged(false)
                }
            }
    }

    companion object {
        private const val UPDATES_INTERVAL_MILLIS = 5000L
    }
}
