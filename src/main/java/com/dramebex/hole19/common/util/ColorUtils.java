/*
 * Color helpers that pick black or white text for a background by its luminance, parse color
 * strings without throwing, and scale an alpha percentage to the 0–255 range.
 */
package com.dramebex.hole19.common.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ColorUtils {

    @NotNull
    public static final ColorUtils INSTANCE = new ColorUtils();

    public static final int MAX_RGB = 255;

    public ColorUtils() {
    }

    // Given a background color, returns either white or black
    public final int getTextColorForBackground(@ColorInt int backgroundColor) {

        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.RGBToHSL(Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor), hsl);
        double luminance = androidx.core.graphics.ColorUtils.calculateLuminance(backgroundColor);
        // Hue and saturation of the background are kept, but lightness is forced to 0 (black) when
        // luminance is above 0.5, otherwise to 1 (white).
        hsl[2] = luminance > .5 ? 0 : 1;
        return androidx.core.graphics.ColorUtils.HSLToColor(hsl);
    }

    // Safely parses a potentially null color
    @Nullable
    public final Integer parseColor(@Nullable String colorStr) {
        if (colorStr == null) {
            return null;
        }

        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            // Ignore
        }

        // Strings that Color.parseColor rejects end here as null, just like a null input.
        return null;
    }

    /**
     * Integer math truncates, so alpha 50 gives 255 * 50 / 100 = 127.
     */
    @SuppressWarnings("WeakerAccess")
    public final int rbgAlpha(int alpha) {
        // alpha is a percentage
        return MAX_RGB * alpha / 100;
    }

}
