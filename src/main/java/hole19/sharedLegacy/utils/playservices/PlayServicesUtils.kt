/*
 * Checks whether Google Play Services can be used on this device. If they cannot and the platform
 * offers a resolution dialog, it shows that dialog and stores it in a caller-supplied holder, so
 * later checks do not stack a second dialog while the first is visible. It also reports the
 * installed services version code, falling back to -1.
 */
package hole19.sharedLegacy.utils.playservices

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import hole19.core.utils.PackageManagerUtils

object PlayServicesUtils {

    @JvmStatic
    fun servicesAvailable(activity: Activity, dialogHolder: ServicesDialogHolder, requestCode: Int = 5) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val code: Int = googleApiAvailability.isGooglePlayServicesAvailable(activity)

        if (code == ConnectionResult.SUCCESS) {
            Log.d("PlayServiceUtils", "Google Play Services are up to date.")
            return
        }

        val dialog: Dialog? = googleApiAvailability.getErrorDialog(activity, code, requestCode)
        // A null dialog means the error offers the user no resolution, so nothing is shown.
        if (dialog == null) {
            return
        }

        // A finishing activity is skipped because its window is going away, and the holder check
        // keeps at most one dialog showing.
        if (activity.isFinishing || isServicesDialogShowing(dialogHolder)) {
            return
        }

        dialog.show()
        // Stored so isServicesDialogShowing can detect it on the next check.
        dialogHolder.servicesDialog = dialog
    }

    fun getPlayServicesVersion(packageManager: PackageManager): Int {
        // A null version code, meaning none could be read, becomes -1.
        return PackageManagerUtils.getPackageVersionCode("com.google.android.gms", packageManager) ?: -1
    }

    fun isServicesDialogShowing(holder: ServicesDialogHolder): Boolean {
        val dialog = holder.servicesDialog ?: return false
        return dialog.isShowing
    }

    interface ServicesDialogHolder {
        var servicesDialog: Dialog?
    }
}
