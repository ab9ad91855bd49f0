/*
 * Checks whether Google Play services are available, using the application instance. When they are
 * not, it can show the platform's resolution dialog for the current status.
 */
package com.dramebex.hole19.common.util

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dramebex.hole19.common.app.H19Application

object PlayServicesManager {

    fun hasPlayServicesUpToDate(): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val playServicesStatus = apiAvailability.isGooglePlayServicesAvailable(H19Application.instance)
        return playServicesStatus == ConnectionResult.SUCCESS
    }

    fun launchPlayServicesDialog(activity: Activity): Dialog? {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val playServicesStatus = apiAvailability.isGooglePlayServicesAvailable(H19Application.instance)
        // getErrorDialog returns null when the status has no user-resolvable error, so the dialog
        // is shown only if one exists and the caller may receive null. The 5 is the request code
        // reported back to the activity's result handling.
        val dialog = apiAvailability.getErrorDialog(activity, playServicesStatus, 5)
        dialog?.show()
        return dialog
    }

}
