/*
 * Whole-degree int angles at each quarter turn.
 */
package hole19.core.utils;

import org.jetbrains.annotations.NotNull;

public final class AngleConstants {

    @NotNull
    public static final AngleConstants INSTANCE = new AngleConstants();

    public AngleConstants() {
    }

    /**
     * 0 and 360 stand for the same direction but stay separate values.
     */
    public static final int ANGLE_0 = 0;
    public static final int ANGLE_90 = 90;
    public static final int ANGLE_180 = 180;
    public static final int ANGLE_270 = 270;
    public static final int ANGLE_360 = 360;
}
