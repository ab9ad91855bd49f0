/*
 * Opens the system app-details settings screen for the calling context's own package.
 */
package hole19.sharedLegacy.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionsProvider {
    fun openAppSettings(context: Context) {
        val packageUri = Uri.fromParts("package", context.packageName, null)

        // NEW_TASK lets a non-Activity context start it. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
        // the screen out of the back stack and the recents list.
        val intent = Intent()
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            .setData(packageUri)

        context.startActivity(intent)
    }
}
