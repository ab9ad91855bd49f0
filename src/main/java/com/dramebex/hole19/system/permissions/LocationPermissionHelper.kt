package com.dramebex.hole19.system.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.dramebex.hole19.analytics.AnalyticsProperty
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.sharedLegacy.permissions.PermissionsProvider
import hole19.sharedLegacy.permissions.hasLocationPermissions
import hole19.sharedLegacy.permissions.requestPermission
import hole19.sharedLegacy.permissions.shouldShowPermissionRationale
import javax.inject.Inject

/**
 * Asks for the location permission and tells where it stands. The last answer is kept in
 * [AppGeneralPreferences], so a permission never asked for (first launch) is told apart from one
 * the user refused for good.
 */
class LocationPermissionHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
) {

    enum class Status(val isGranted: Boolean) {
        FirstLaunch(false),
        Granted(true),
        Denied(false),
        DeniedPermanently(false),
    }

    /**
     * Granted when fine or approximate location is allowed; otherwise FirstLaunch until an answer
     * was stored, then Denied while the system would still show its prompt, else DeniedPermanently.
     */
    suspend fun checkState(activity: Activity): Status = when {
        context.hasLocationPermissions() -> Status.Granted
        appGeneralPreferences.getLastLocationPermissionState() == null -> Status.FirstLaunch
        activity.shouldShowPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> Status.Denied
        else -> Status.DeniedPermanently
    }

    /**
     * Launches the system prompt. Once the user has answered before, a refusal for good opens
     * [onDenied], or the app settings when none is given.
     */
    suspend fun requestPermission(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<String>,
        onDenied: (() -> Unit)? = null,
    ) {
        if (context.hasLocationPermissions()) return
        activity.requestPermission(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            checkRationale = appGeneralPreferences.getLastLocationPermissionState() != null,
            launcher = launcher,
            onDenied = onDenied,
        )
    }

    /**
     * Call from the launcher callback. An approximate location granted in place of the fine one
     * counts as granted.
     */
    suspend fun handlePermissionResult(activity: Activity, isGranted: Boolean) {
        val granted = isGranted || activity.hasLocationPermissions()
        appGeneralPreferences.setLastLocationPermissionState(granted)
        analyticsTracker.update(AnalyticsProperty.AllowLocation(granted))
    }

    fun requestLocationPermissionFromSettings(activity: Activity) {
        PermissionsProvider.openAppSettings(activity)
    }
}
