/*
 * Checks whether the device's location settings can satisfy a high-accuracy request, using the
 * Play services settings client, and reports the outcome through a LocationSettingsCallback. The
 * entry points status and resolveRoundPermissions first look at the activity's location
 * permissions. Only exact permission leads to checkLocationSettings, which builds a request from
 * the shared locationRequest. It then registers the listener from getOnCompleteListener. That
 * listener hands the finished task to handleLocationSettingsResult, which maps success to OK and a
 * fixable failure to either a system dialog or NO_LOCATION_AVAILABLE, depending on
 * allowResolution.
 */
package com.dramebex.hole19.common.location.provider

import android.app.Activity
import android.content.IntentSender
import android.util.Log

import androidx.annotation.VisibleForTesting

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import hole19.location.provider.LocationSettingsProvider
import hole19.location.provider.LocationSettingsProvider.LocationSettingsCallback
import hole19.sharedLegacy.permissions.hasApproximateLocationPermission
import hole19.sharedLegacy.permissions.hasExactLocationPermission

class PhoneLocationSettingsProvider : LocationSettingsProvider {
    companion object {
        private const val TAG = "PhoneLocationSettingsProvider"
        /**
         * Request code handed to startResolutionForResult, so the activity can recognise the
         * result of the settings dialog when it comes back.
         */
        private const val REQUEST_CHECK_SETTINGS = 1025

        /**
         * Receives the result from a call to [PhoneLocationSettingsProvider.checkLocationSettings].
         * @param callback The callback provided by the caller
         * @param allowResolution If true, this function should do what it can to allow resolution of any issues the user can do to enable location
         * @param activity A reference to the [Activity] to link this callback
         * @param task The task result that gives information about the location settings
         */
        private fun handleLocationSettingsResult(
            callback: LocationSettingsCallback,
            allowResolution: Boolean,
            activity: Activity,
            task: Task<LocationSettingsResponse?>,
        ) {
            // getResult with ApiException::class.java rethrows a failed task's ApiException, so
            // every settings failure lands in the catch below, while a non-null response means the
            // settings are already satisfied.
            try {
                if (task.getResult(ApiException::class.java) != null) {
                    callback.status(LocationSettingsProvider.Status.OK)
                } else {
                    Log.w(TAG, "Got result from LocationServices but response is null")
                }
            } catch (ex: ApiException) {
                // The status code tells apart problems the user can fix from a dialog and problems
                // they cannot fix.
                when (ex.statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // Show dialog by calling startResolutionForResult
                            val resolvable = ex as ResolvableApiException
                            // With allowResolution false, a problem the user could fix is still
                            // reported as NO_LOCATION_AVAILABLE and no dialog is shown.
                            if (allowResolution) {
                                resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                                // IS_RESOLVING only means the dialog was launched; the user's
                                // choice is delivered to the activity's result handling under
                                // REQUEST_CHECK_SETTINGS, not to this callback.
                                callback.status(LocationSettingsProvider.Status.IS_RESOLVING)
                            } else {
                                // TODO: Better error message here
                                callback.status(LocationSettingsProvider.Status.NO_LOCATION_AVAILABLE)
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            // The dialog could not be launched, so report the original settings error.
                            Log.w(TAG, "Could not start location settings resolution", e)
                            callback.error(ex)
                        } catch (e: ClassCastException) {
                            // Ignore, should be an impossible error.
                        }
                    }
                    // The settings cannot be changed from a dialog here, so this is reported as an
                    // error even when allowResolution is true.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        callback.error(ex)
                    }
                    else -> {
                        // Any other status code reaches the caller as an error carrying the
                        // original exception.
                        callback.error(ex)
                    }
                }
            }
        }
    }

    /**
     * Built once per provider on first access and reused for every check, so all checks ask for
     * settings that allow high-accuracy location.
     */
    val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            // Request high accuracy location
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Wraps exactly one location request, and alwaysShow is passed unchanged to the builder's
     * setAlwaysShow.
     */
    fun buildLocationSettingsRequest(
        locationRequest: LocationRequest,
        alwaysShow: Boolean,
    ): LocationSettingsRequest {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        builder.setAlwaysShow(alwaysShow)
        return builder.build()
    }

    /**
     * Returns at once; the callback fires later, when the settings task completes, and the
     * settings client is fetched from the given activity on each call.
     */
    fun checkLocationSettings(
        activity: Activity,
        allowResolution: Boolean,
        alwaysShow: Boolean,
        callback: LocationSettingsCallback,
    ) {
        // Check whether location settings are satisfied
        val settingsClient = LocationServices.getSettingsClient(activity)
        // The settings request is rebuilt on every call from the shared locationRequest, so
        // alwaysShow can differ from call to call.
        val builder = buildLocationSettingsRequest(locationRequest, alwaysShow)
        val task = settingsClient.checkLocationSettings(builder)
        task.addOnCompleteListener(getOnCompleteListener(activity, allowResolution, callback))
    }

    /**
     * Returns the [OnCompleteListener] to pass to [checkLocationSettings].
     */
    @VisibleForTesting
    @JvmSuppressWildcards
    fun getOnCompleteListener(
        activity: Activity,
        allowResolution: Boolean,
        callback: LocationSettingsCallback,
    ): OnCompleteListener<LocationSettingsResponse?> {
        // The listener captures activity, allowResolution and callback for the companion's
        // handler; it is exposed so tests can feed it a completed task directly.
        return OnCompleteListener<LocationSettingsResponse?> { task ->
            // Once we arrive here, task will have completed, and it will have an exception set if there's
            // a problem
            handleLocationSettingsResult(callback, allowResolution, activity, task)
        }
    }

    /**
     * Attempts to get the round to exact mode by requesting permissions, and if approved,
     * fires up location
     */
    override fun resolveRoundPermissions(
        activity: Activity,
        alwaysShow: Boolean,
        callback: LocationSettingsCallback,
        onApproximatePermission: () -> Unit,
        onNoPermission: (() -> Unit)?,
    ) {
        // Exact permission always checks with allowResolution set to true, so the settings dialog
        // may appear whatever the caller wants.
        if (activity.hasExactLocationPermission()) {
            checkLocationSettings(
                activity = activity,
                allowResolution = true,
                alwaysShow = alwaysShow,
                callback = callback,
            )
        } else if (activity.hasApproximateLocationPermission()) {
            // Approximate permission skips the settings check completely and leaves the next step
            // to the caller's handler.
            onApproximatePermission()
        } else {
            // Attempt to get permissions now
            onNoPermission?.invoke()
            // IS_RESOLVING is reported after the optional handler runs, even when onNoPermission
            // is null.
            callback.status(LocationSettingsProvider.Status.IS_RESOLVING)
        }
    }

    /**
     * Unlike resolveRoundPermissions, approximate and missing permission are treated the same
     * here: both report NO_LOCATION_AVAILABLE without a settings check.
     */
    override fun status(
        activity: Activity,
        allowResolution: Boolean,
        alwaysShow: Boolean,
        callback: LocationSettingsCallback,
    ) {
        // Here allowResolution comes from the caller, so a status check can leave out the dialog.
        if (activity.hasExactLocationPermission()) {
            checkLocationSettings(
                activity = activity,
                allowResolution = allowResolution,
                alwaysShow = alwaysShow,
                callback = callback,
            )
        } else {
            // TODO: Set them into approximate mode
            callback.status(LocationSettingsProvider.Status.NO_LOCATION_AVAILABLE)
        }
    }
}
