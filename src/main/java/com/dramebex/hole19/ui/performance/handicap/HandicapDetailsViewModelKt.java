/*
 * Holds shared constants: a limit of 10 for average score differentials, and a chart Y-axis range
 * running from 0 to 15.
 */
package com.dramebex.hole19.ui.performance.handicap;

public final class HandicapDetailsViewModelKt {
    public static final int AVERAGE_SCORE_DIFFERENTIAL_LIMIT = 10;
    public static final float Y_AXIS_MAX = 15.0f;
    public static final float Y_AXIS_MIN = 0.0f;
}
