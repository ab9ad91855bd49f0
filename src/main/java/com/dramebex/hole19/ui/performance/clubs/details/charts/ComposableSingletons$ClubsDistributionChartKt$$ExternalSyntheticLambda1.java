/*
 * Adapts the empty-data clubs-chart preview body to Kotlin's Function2, so a composable wrapper
 * can call it with a composer and change flags.
 */
package com.dramebex.hole19.ui.performance.clubs.details.charts;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda1 implements Function2<Composer, Integer, Unit> {
  public ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda1() {
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    // The boxed changed value is unboxed here, so a null Integer would throw NullPointerException.
    return ComposableSingletons$ClubsDistributionChartKt.lambda__878544508$lambda$0(composer, changed);
  }

  /**
   * Ignores its int argument and behaves like the no-arg constructor.
   */
  public ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda1(int unused) {
  }
}
