/*
 * Offers the same store-page opening as PlayStoreUtils as a plain object that needs no dependency
 * injection. It opens a package's Play Store listing through the market scheme. When no app
 * handles that scheme, it falls back to the https listing, and it logs and ignores a
 * SecurityException.
 */
package hole19.sharedLegacy.utils.playstore

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import hole19.core.extensions.TAG

@Deprecated("Use PlayStoreUtils instead when Hilt is fully implemented")
object WearPlayStoreUtils {

    const val PLAY_STORE_PACKAGE_NAME = "com.android.vending"

    fun openHole19StorePage(context: Context) {
        openPackageStorePage(context, context.packageName)
    }

    fun openPackageStorePage(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Runs only after ActivityNotFoundException. Any exception thrown here escapes this
            // method.
            context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: SecurityException) {
            Log.w(this.TAG, "There was a problem opening the URL")
        }
    }
}
