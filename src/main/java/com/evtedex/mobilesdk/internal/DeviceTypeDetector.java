package com.evtedex.mobilesdk.internal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Detects device type (Handset/Tablet) based on screen size.
 * Falls back to the physical screen diagonal when smallestScreenWidthDp is not available.
 * Threshold: Tablet if diagonal screen size >6.9 inches AND <=18 inches.
 */
public final class DeviceTypeDetector implements ConfigMarker2 {

    public final Context context;

    /**
     * Initializes the detector with the application context.
     *
     * @param context Application context.
     */
    public DeviceTypeDetector(Context context) {
        context.getClass();
        this.context = context;
    }

    /**
     * Detects device type from smallestScreenWidthDp, or from the screen diagonal in inches:
     * - Tablet: >6.9" to <=18" diagonal
     * - Handset: any other diagonal
     *
     * Uses DisplayMetrics xdpi/ydpi for pixel density to calculate physical dimensions,
     * then calculates diagonal using Pythagorean theorem: diagonal = sqrt(width² + height²)
     *
     * @return DeviceType.MOBILE or DeviceType.TABLET
     */
    public final DeviceType detectDeviceType() {
        // First try smallestScreenWidthDp (fast, primary detection method)
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;

        // If smallestScreenWidthDp is not available (value is 0), skip to screen size
        // Otherwise:
        // - Devices >= 600dp are considered tablets
        // - Devices < 600dp are considered phones
        DeviceType sizeBasedType;
        if (smallestWidthDp == 0) {
            // Value not available, skip to screen size detection
            sizeBasedType = DeviceType.UNKNOWN;
        } else {
            // Breakpoint: 600dp
            if (smallestWidthDp >= 600) {
                // The 600dp breakpoint is inclusive, so exactly 600 is a tablet.
                sizeBasedType = DeviceType.TABLET;
            } else {
                sizeBasedType = DeviceType.MOBILE;
            }
        }

        // If we got a valid detection, return it
        if (sizeBasedType != DeviceType.UNKNOWN) {
            return sizeBasedType;
        }

        // "window" is the window service name. getClass() throws NullPointerException if no
        // service is returned.
        Object windowManagerObj = context.getSystemService("window");
        windowManagerObj.getClass();
        WindowManager wm = (WindowManager) windowManagerObj;
        
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics cover the full display, including areas used by system bars.
        wm.getDefaultDisplay().getRealMetrics(dm);

        // Calculate physical screen dimensions in inches
        // Use xdpi/ydpi (dots per inch) to convert pixels to inches
        double widthInches = (double) dm.widthPixels / dm.xdpi;
        // Example: 1080x2340 px at 400 dpi gives 2.7 x 5.85 in, a diagonal of about 6.44 in, so
        // HANDSET. A dpi of 0 gives an infinite diagonal, which is also HANDSET.
        double heightInches = (double) dm.heightPixels / dm.ydpi;

        // Calculate diagonal using Pythagorean theorem
        double diagonalInches = Math.sqrt(Math.pow(widthInches, 2.0) + Math.pow(heightInches, 2.0));

        // Diagonal from 3" up to 6.9": handset
        boolean isTooSmall = 3.0 <= diagonalInches && diagonalInches <= 6.9;
        
        // Diagonal above 6.9" up to 18": tablet
        boolean isValidTabletSize = diagonalInches > 6.9 && diagonalInches <= 18.0;
        
        // Exactly 6.9 in is a handset. Below 3 in and above 18 in also end as HANDSET, so only
        // (6.9, 18] gives TABLET.
        if (isTooSmall) {
            return DeviceType.MOBILE;
        } else if (isValidTabletSize) {
            return DeviceType.TABLET;
        } else {
            // Any other diagonal defaults to HANDSET
            return DeviceType.MOBILE;
        }
    }
}
