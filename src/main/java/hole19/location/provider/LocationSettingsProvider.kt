package hole19.location.provider

import android.app.Activity

/**
 * Checks that the device's location settings let a round use GPS, and asks the user to fix them
 * when they don't.
 */
interface LocationSettingsProvider {

    enum class Status {
        OK,
        IS_RESOLVING,
        NO_LOCATION_AVAILABLE
    }

    interface LocationSettingsCallback {
        fun status(status: Status)

        fun error(exception: Exception)
    }

    fun resolveRoundPermissions(
        activity: Activity,
        alwaysShow: Boolean,
        callback: LocationSettingsCallback,
        onApproximatePermission: () -> Unit,
        onNoPermission: (() -> Unit)?,
    )

    fun status(
        activity: Activity,
        allowResolution: Boolean,
        alwaysShow: Boolean,
        callback: LocationSettingsCallback,
    )
}
