/*
 * Holds the default window size, ten, for rolling averages of round stats.
 */
package com.dramebex.hole19.common.util;

@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused"})
public final class RoundStatsUtilsKt {

    public static final int DEFAULT_ROLLING_AVERAGE_WINDOW = 10;
}
