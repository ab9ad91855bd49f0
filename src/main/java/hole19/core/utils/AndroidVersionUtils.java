/*
 * Static checks of the device's API level against fixed thresholds, each comparing
 * Build.VERSION.SDK_INT directly.
 */
package hole19.core.utils;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersionUtils {

    @NotNull
    public static final AndroidVersionUtils INSTANCE = new AndroidVersionUtils();

    public AndroidVersionUtils() {
    }

    /**
     * The check is strict, so a device on level 35 gets false, while the other checks include
     * their threshold.
     */
    public static boolean isLowerThanAndroid35() {
        return Build.VERSION.SDK_INT < 35;
    }

    /**
     * The annotation tells lint that a true result means level 30 (R), so guarded calls need no
     * separate version check.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static boolean isAndroid30OrHigher() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @ChecksSdkIntAtLeast(api = 33)
    public static boolean isAndroid33OrHigher() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @ChecksSdkIntAtLeast(api = 34)
    public static boolean isAndroid34OrHigher() {
        return Build.VERSION.SDK_INT >= 34;
    }
}
