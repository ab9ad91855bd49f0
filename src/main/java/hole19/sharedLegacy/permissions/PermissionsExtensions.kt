@file:JvmName("PermissionsProviderKt")

package hole19.sharedLegacy.permissions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import hole19.core.utils.AndroidVersionUtils

fun Context.hasApproximateLocationPermission() = isPermissionGranted(ACCESS_COARSE_LOCATION)

fun Context.hasCameraPermission() = isPermissionGranted(CAMERA)

fun Context.hasExactLocationPermission() = isPermissionGranted(ACCESS_FINE_LOCATION)

fun Context.hasFitnessPermission() = isPermissionGranted(ACTIVITY_RECOGNITION)

/**
 * Either fine or approximate location is enough.
 */
fun Context.hasLocationPermissions() = hasExactLocationPermission() || hasApproximateLocationPermission()

/**
 * POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33). Earlier versions
 * always count as granted.
 */
fun Context.hasNotificationPermission() =
    if (AndroidVersionUtils.isAndroid33OrHigher()) {
        isPermissionGranted(POST_NOTIFICATIONS)
    } else {
        true
    }

fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Call this before the activity is started, for example as a property initializer, because
 * registerForActivityResult rejects later registration. requestPermission expects the launcher it
 * returns.
 */
fun FragmentActivity.registerPermissionResult(callback: (isGranted: Boolean) -> Unit) =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        callback(isGranted)
    }

/**
 * For this to work, the launcher has to already be registered via the ActivityResultContracts.RequestPermission.
 * @param permission the permission e.g. Manifest.permission.ACCESS_FINE_LOCATION
 * @param checkRationale whether to check for declining the permissions (for example, if the permission is each time at run-time prompted)
 * @param onSettingsOpened for when ([checkRationale] is true and onDenied = null) the app settings were opened
 */
fun Activity.requestPermission(
    permission: String,
    checkRationale: Boolean,
    launcher: ActivityResultLauncher<String>,
    onRationaleShown: (() -> Unit)? = null,
    onDenied: (() -> Unit)? = null,
    onSettingsOpened: (() -> Unit)? = null,
) {
    // just launch
    if (!checkRationale) {
        launcher.launch(permission)

        // if the permission rationale should be shown (e.g. `Do you want to allow this app to access your location?`)
    } else if (shouldShowPermissionRationale(permission)) {
        // user has previously denied, and should have been showed rationale, if onRationaleShown is passed, the caller should handle by re-launching the permission
        if (onRationaleShown != null) {
            onRationaleShown.invoke()

            // just launch
        } else {
            launcher.launch(permission)
        }
        // the rationale shouldn't be shown: launch, then fall back to onDenied or the app settings
    } else {
        // The settings screen or onDenied runs right after launch, without waiting for the result.
        // The grant result still arrives later through the registered callback.
        launcher.launch(permission)

        if (onDenied == null) {
            PermissionsProvider.openAppSettings(this)

            // lets the caller know the app settings were opened
            onSettingsOpened?.invoke()
        } else {
            onDenied.invoke()
        }
    }
}

fun Activity.shouldShowPermissionRationale(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

// region Fragment extensions

fun Fragment.hasExactLocationPermission() = requireActivity().hasExactLocationPermission()

/**
 * Every Fragment variant uses requireActivity(), so it throws if the fragment is not attached.
 */
fun Fragment.hasFitnessPermission() = requireActivity().hasFitnessPermission()

fun Fragment.hasLocationPermissions() = requireActivity().hasLocationPermissions()

fun Fragment.hasNotificationPermission() = requireActivity().hasNotificationPermission()

/**
 * Must be registered before the fragment is created, with the same launcher contract as the
 * activity version.
 */
fun Fragment.registerPermissionResult(callback: (isGranted: Boolean) -> Unit) =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        callback(isGranted)
    }

// endregion Fragment extensions
