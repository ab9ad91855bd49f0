/*
 * Both shadowed factory methods build a new proxy client each time, and each client keeps its own
 * map from the caller's callbacks to the platform listeners it registered. Reads return tasks that
 * are already complete. An update request registers a platform GPS listener that passes each fix
 * to the caller's callback until removeLocationUpdates is called with that same callback object.
 */
package com.dramebex.hole19

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's fused location provider (AppTestRunner; the shadow is named in robolectric.properties): Play services'
 * FusedLocationProviderClient, which needs Play services' location service, answers here from the platform's
 * LocationManager (Robolectric's, whose fixes a test sets): the last or current fix, and each new fix of the GPS provider
 * to the listeners and callbacks that ask for updates.
 */
object LocationHost {

    @Implements(LocationServices::class)
    class ShadowLocationServices {
        companion object {
            /**
             * Both overloads go through client, so a client made for an Activity reads the same
             * system LocationManager as one made for the application.
             */
            @JvmStatic @Implementation fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)
            @JvmStatic @Implementation fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)
        }
    }

    private fun client(context: Context): FusedLocationProviderClient {
        val locations = context.getSystemService(LocationManager::class.java)!!
        val listeners = mutableMapOf<Any, android.location.LocationListener>()
        // GPS is tried before network, so a GPS fix set by a test wins over a network one; if
        // neither provider has a fix, the task completes with null.
        fun lastFix() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull { locations.getLastKnownLocation(it) }
        val type = FusedLocationProviderClient::class.java
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "getLastLocation", "getCurrentLocation" -> Tasks.forResult(lastFix())
                "requestLocationUpdates" -> {
                    // The callback is looked up by type anywhere in the arguments, so it is found
                    // whatever its position in the overload. A request with neither kind of
                    // callback registers nothing but still returns a completed task.
                    val callback = args.firstOrNull { it is LocationCallback || it is com.google.android.gms.location.LocationListener }
                    if (callback != null) {
                        val listener = android.location.LocationListener { fix ->
                            if (callback is LocationCallback) callback.onLocationResult(LocationResult.create(listOf(fix)))
                            else (callback as com.google.android.gms.location.LocationListener).onLocationChanged(fix)
                        }
                        // Keyed by the caller's own object, so removeLocationUpdates, which looks
                        // up its first argument, finds the platform listener to unregister.
                        listeners[callback] = listener
                        // A zero interval and zero distance pass on every GPS fix, whatever the
                        // request asks for. Fixes arrive on the caller's Looper if one was passed,
                        // else on the main looper.
                        locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args.filterIsInstance<Looper>().firstOrNull() ?: Looper.getMainLooper())
                    }
                    Tasks.forResult(null)
                }
                "removeLocationUpdates" -> { listeners.remove(args[0])?.let(locations::removeUpdates); Tasks.forResult(null) }
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "FusedLocationProviderClient (host)"
                else -> if (method.returnType == Task::class.java) Tasks.forResult(null) else null
            }
        } as FusedLocationProviderClient
    }
}
