/*
 * Looks up installed packages through PackageManager with metadata. Every helper goes through
 * getPackageInfo, which logs and returns null when the package is missing, so callers get false or
 * null rather than an exception.
 */
package hole19.core.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import hole19.core.extensions.TAG

object PackageManagerUtils {
  fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return getPackageInfo(packageName, packageManager) != null
  }

  fun getPackageInfo(packageName: String, packageManager: PackageManager): PackageInfo? {
    return try {
      packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
    } catch (e: PackageManager.NameNotFoundException) {
      Log.e(TAG, e.message, e)
      // This null is what makes isPackageInstalled report false.
      null
    }
  }
  fun getPackageVersionName(packageName: String, packageManager: PackageManager): String? {
    return getPackageInfo(packageName, packageManager)?.versionName
  }

  fun getPackageVersionCode(packageName: String, packageManager: PackageManager): Int? {
    return getPackageInfo(packageName, packageManager)?.versionCode
  }
}
