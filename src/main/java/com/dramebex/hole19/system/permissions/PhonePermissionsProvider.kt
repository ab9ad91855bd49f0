/*
 * Requests the activity-recognition and notification runtime permissions through a launcher the
 * caller supplies, and records in user preferences that each prompt has been shown. Each request
 * method returns early if the permission is already granted. Otherwise it reads the stored "seen"
 * flag and passes it to requestPermission as the rationale check, together with a callback that
 * opens a go-to-settings dialog on denial. Once the launcher reports back, the caller must call
 * the matching on...Result method, which sets that flag for later requests. The Fragment overloads
 * only resolve the host activity and delegate.
 */
package com.dramebex.hole19.system.permissions

import android.Manifest
import android.annotation.SuppressLint
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsProperty
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import hole19.core.utils.AndroidVersionUtils
import hole19.sharedLegacy.permissions.hasFitnessPermission
import hole19.sharedLegacy.permissions.hasNotificationPermission
import hole19.sharedLegacy.permissions.requestPermission
import javax.inject.Inject

class PhonePermissionsProvider @Inject constructor(
    private val userGeneralPreferences: UserGeneralPreferences,
    private val analyticsTracker: AnalyticsTracker,
) {

    suspend fun requestFitnessPermission(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
    ) {
        // requireActivity throws if the fragment is not attached, so call this only while it is
        // attached.
        requestFitnessPermission(fragment.requireActivity(), launcher)
    }

    suspend fun requestFitnessPermission(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<String>,
    ) {
        if (activity.hasFitnessPermission()) return

        // False until onFitnessPermissionResult has run at least once, so the first request passes
        // checkRationale = false.
        val hasSeenPermission = userGeneralPreferences.hasSeenFitnessPermission()

        activity.requestPermission(
            permission = Manifest.permission.ACTIVITY_RECOGNITION,
            checkRationale = hasSeenPermission,
            launcher = launcher,
            onDenied = showFitnessPermissionDeniedDialog(activity),
        )
    }

    /**
     * Called with or without a grant, so the flag means the prompt was answered, not that access
     * was given.
     */
    suspend fun onFitnessPermissionResult() {
        userGeneralPreferences.setHasSeenFitnessPermission(true)
    }

    @SuppressLint("InlinedApi")
    suspend fun requestNotificationPermission(
        fragment: Fragment,
        launcher: ActivityResultLauncher<String>,
    ) {
        requestNotificationPermission(fragment.requireActivity(), launcher)
    }

    @SuppressLint("InlinedApi")
    suspend fun requestNotificationPermission(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<String>,
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions this
        // returns without prompting.
        if (!AndroidVersionUtils.isAndroid33OrHigher()) return

        if (activity.hasNotificationPermission()) {
            return
        }

        val hasSeenPermission = userGeneralPreferences.hasSeenNotificationPermission()

        activity.requestPermission(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            checkRationale = hasSeenPermission,
            launcher = launcher,
            onDenied = showNotificationPermissionDeniedDialog(activity),
        )
    }

    /**
     * answer is the grant result; it is reported to analytics before the seen flag and timestamp
     * are stored.
     */
    suspend fun onNotificationPermissionResult(answer: Boolean) {
        analyticsTracker.update(AnalyticsProperty.AllowNotification(answer))

        userGeneralPreferences.setHasSeenNotificationPermission(true)

        // Milliseconds since the epoch, marking when the user last answered the notification
        // prompt.
        val timestamp = System.currentTimeMillis()

        userGeneralPreferences.setNotificationPermissionTimestamp(timestamp)
    }

    private fun showFitnessPermissionDeniedDialog(activity: FragmentActivity): () -> Unit {
        return {
            activity.showAppSettingsAlertDialog(
                massageResId = R.string.round_setup_health_track_permission_message
            )
        }
    }

    @SuppressLint("InlinedApi")
    private fun showNotificationPermissionDeniedDialog(activity: FragmentActivity): () -> Unit {
        return {
            activity.showAppSettingsAlertDialog(
                titleResId = R.string.notifications_permissionDenied,
                massageResId = R.string.notifications_permissionDeniedContent
            )
        }
    }
}
