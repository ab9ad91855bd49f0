/*
 * Checks the reported device manufacturer for "huawei" case-insensitively and holds a screen-width
 * constant.
 */
package hole19.core.utils

import android.os.Build
import java.util.Locale

object DeviceUtils {
  fun isHuawei(): Boolean {
    val manufacturer = Build.MANUFACTURER
    return manufacturer.lowercase(Locale.getDefault()).contains("huawei")
  }

  const val SMALLER_SCREEN_WIDTH = 380F
}
