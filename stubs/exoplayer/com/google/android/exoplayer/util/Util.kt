// Stand-in for ExoPlayer 1, which no registry here serves: the user agent the player sends, built from the app's
// version and the Android release.
package com.google.android.exoplayer.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object Util {
    @JvmStatic
    fun getUserAgent(context: Context, applicationName: String): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "?"
        } catch (e: PackageManager.NameNotFoundException) {
            "?"
        }
        return "$applicationName/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/1.5.16"
    }
}
