/*
 * Holds two composable preview bodies for the clubs distribution chart, each wrapped once at class
 * load in a ComposableLambdaImpl and exposed through a static field and getter. One body renders
 * seven buckets and the other an empty bucket list. Both pad the chart by 15 and pass it the
 * composer they receive. The Function2 adapters in the sibling classes route invoke back to the
 * static body methods here, so a body runs only when a composer invokes the stored wrapper.
 */
package com.dramebex.hole19.ui.performance.clubs.details.charts;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dramebex.hole19.ui.performance.clubs.details.ClubDistributionChartDataUi;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ClubsDistributionChartKt {
  @NotNull
  public static final ComposableSingletons$ClubsDistributionChartKt INSTANCE = new ComposableSingletons$ClubsDistributionChartKt(0);

  @NotNull
  public static Function2<Composer, Integer, Unit> lambda$1314858697;

  @NotNull
  public static Function2<Composer, Integer, Unit> _lambda$_878544508;

  // Preview contents wrapped as composable lambdas.
  static {
    ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda0 withBuckets = new ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda0(0);
    // The wrapper is built once at class load, so every getter call returns this same instance.
    // Its key equals the number the body later passes to traceEventStart.
    lambda$1314858697 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(1314858697, false, withBuckets);
    ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda1 empty = new ComposableSingletons$ClubsDistributionChartKt$$ExternalSyntheticLambda1(0);
    _lambda$_878544508 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-878544508, false, empty);
  }

  public ComposableSingletons$ClubsDistributionChartKt() {
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$_878544508$hole19_app_5_51_1_release() {
    return _lambda$_878544508;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final Unit lambda__878544508$lambda$0(Composer $composer, int $changed) {
    // The body is skipped only when the low two bits of $changed equal 2 and the composer is
    // skipping; skipToGroupEnd then keeps the earlier output. For example, $changed of 2 allows a
    // skip, while 0 or 1 makes the first argument true and the body runs.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-878544508, $changed, -1, "com.dramebex.hole19.ui.performance.clubs.details.charts.ComposableSingletons$ClubsDistributionChartKt.lambda$-878544508.<anonymous> (ClubsDistributionChart.kt:98)");
      }
      // The data constructor's mask 2 leaves its second argument at its default. The chart call's
      // mask 12 (4 + 8) defaults its third and fourth parameters, so the false and null written
      // there are not used.
      ClubsDistributionChartKt.ClubsDistributionChart(new ClubDistributionChartDataUi(EmptyList.INSTANCE, null, 2, null), PaddingKt.padding_3ABfNKs(Modifier.Companion, 15), false, null, $composer, 48, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$1314858697$hole19_app_5_51_1_release() {
    return lambda$1314858697;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final Unit lambda_1314858697$lambda$0(Composer $composer, int $changed) {
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1314858697, $changed, -1, "com.dramebex.hole19.ui.performance.clubs.details.charts.ComposableSingletons$ClubsDistributionChartKt.lambda$1314858697.<anonymous> (ClubsDistributionChart.kt:76)");
      }
      // The buckets' second values run from 180 to 210 in steps of 5, and their first values rise
      // to 18 at 195 and then fall. Mask 4 leaves the string at its default, so only 180, 195 and
      // 210 get explicit text.
      final ClubDistributionChartDataUi previewData = new ClubDistributionChartDataUi(CollectionsKt.listOf(new ClubDistributionChartDataUi.Bucket[]{
          new ClubDistributionChartDataUi.Bucket(3, 180, "180"),
          new ClubDistributionChartDataUi.Bucket(7, 185, null, 4, null),
          new ClubDistributionChartDataUi.Bucket(12, 190, null, 4, null),
          new ClubDistributionChartDataUi.Bucket(18, 195, "195"),
          new ClubDistributionChartDataUi.Bucket(9, 200, null, 4, null),
          new ClubDistributionChartDataUi.Bucket(4, 205, null, 4, null),
          new ClubDistributionChartDataUi.Bucket(1, 210, "210")}), null, 2, null);
      // Uses the same padding and defaulted parameters as the empty preview; only the data
      // differs.
      ClubsDistributionChartKt.ClubsDistributionChart(previewData, PaddingKt.padding_3ABfNKs(Modifier.Companion, 15), false, null, $composer, 48, 12);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public ComposableSingletons$ClubsDistributionChartKt(int unused) {
  }
}
