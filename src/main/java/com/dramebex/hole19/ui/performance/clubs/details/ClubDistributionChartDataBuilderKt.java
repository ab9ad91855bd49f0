/*
 * Holds a single public constant, MIN_BUCKET_LABELS, set to 3.
 */
package com.dramebex.hole19.ui.performance.clubs.details;

public final class ClubDistributionChartDataBuilderKt {
   public static final int MIN_BUCKET_LABELS = 3;
}
