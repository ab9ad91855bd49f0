/*
 * Holds the constant MAX_ROUNDS_FOR_TREND_LINE_CHART, equal to 10, and an empty method that
 * carries its VisibleForTesting marker.
 */
package com.dramebex.hole19.ui.performance.home;

import androidx.annotation.VisibleForTesting;

public final class PerformanceViewModelKt {
   /**
    * This is a compile-time constant, so Java callers copy 10 into their own code and must be
    * recompiled to see a new value.
    */
   public static final int MAX_ROUNDS_FOR_TREND_LINE_CHART = 10;

   // Carries the annotations of MAX_ROUNDS_FOR_TREND_LINE_CHART.
   @VisibleForTesting
   public static void getMAX_ROUNDS_FOR_TREND_LINE_CHART$annotations() {
   }
}
