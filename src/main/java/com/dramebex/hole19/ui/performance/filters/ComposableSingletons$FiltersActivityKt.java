/*
 * Holds the composable preview body for the filters screen, wrapped once at class load in a
 * ComposableLambdaImpl and exposed through a static field and getter. When a composer runs the
 * body, it builds a mock UI state whose statistics filter sets only a course filter. It then
 * fetches six no-op callbacks from the composer's remembered slots, creating each one on first
 * composition, and passes all of them to FiltersScreen. Remembered values are read by position, so
 * the six reads must keep the same order on every composition.
 */
package com.dramebex.hole19.ui.performance.filters;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dramebex.hole19.domain.performance.models.CourseFilter;
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$FiltersActivityKt {
  @NotNull
  public static final ComposableSingletons$FiltersActivityKt INSTANCE = new ComposableSingletons$FiltersActivityKt(0);

  @NotNull
  public static Function2<Composer, Integer, Unit> _lambda$_1058725377;

  static {
    ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda0 preview = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda0(0);
    // Built once, so every getter call returns this same wrapper. Its key equals the number traced
    // for the body.
    _lambda$_1058725377 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1058725377, false, preview);
  }

  public ComposableSingletons$FiltersActivityKt() {
  }

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda$_1058725377$hole19_app_5_51_1_release() {
    return _lambda$_1058725377;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final Unit lambda__1058725377$lambda$0(Composer $composer, int $changed) {
    // The body is skipped only when the low two bits of $changed are 2 and the composer is
    // skipping; skipToGroupEnd keeps the previous output. A value of 0 or 1 always runs the body.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      // Start and end tracing are gated on the same check, so each start is paired with an end.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1058725377, $changed, -1, "com.dramebex.hole19.ui.performance.filters.ComposableSingletons$FiltersActivityKt.lambda$-1058725377.<anonymous> (FiltersActivity.kt:189)");
      }
      // Mask 13 (1 + 4 + 8) leaves the first, third and fourth filter arguments at their defaults.
      // Only the course filter is given, built from two sets of two strings each.
      final FiltersUiState mockState = new FiltersUiState(new CustomStatisticsFilter(null, new CourseFilter(ArraysKt.toSet(new String[]{"1", "2"}), ArraysKt.toSet(new String[]{"Pebble Beach Golf Links", "Augusta National Golf Club"})), null, null, 13, null));
      // Remembered no-op callbacks for the preview.
      Object empty = Composer.Companion.getEmpty();
      // On first composition each slot holds the Empty sentinel, so a callback is created and
      // stored. Later compositions get back the same instance, which keeps the arguments to
      // FiltersScreen unchanged between recompositions.
      Object callback1 = $composer.rememberedValue();
      if (callback1 == empty) {
        callback1 = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda1(0);
        $composer.updateRememberedValue(callback1);
      }
      Object callback2 = $composer.rememberedValue();
      if (callback2 == empty) {
        callback2 = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda2(0);
        $composer.updateRememberedValue(callback2);
      }
      Object callback3 = $composer.rememberedValue();
      if (callback3 == empty) {
        callback3 = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda3(0);
        $composer.updateRememberedValue(callback3);
      }
      Object callback4 = $composer.rememberedValue();
      if (callback4 == empty) {
        callback4 = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda4(0);
        $composer.updateRememberedValue(callback4);
      }
      Object callback5 = $composer.rememberedValue();
      if (callback5 == empty) {
        callback5 = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda5(0);
        $composer.updateRememberedValue(callback5);
      }
      Object callback6 = $composer.rememberedValue();
      if (callback6 == empty) {
        callback6 = new ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda6(0);
        $composer.updateRememberedValue(callback6);
      }
      // The six callbacks are passed in the order they were remembered; none of them does anything
      // when invoked.
      FiltersActivityKt.FiltersScreen(mockState, (Function0) callback1, (Function0) callback2, (Function0) callback3, (Function0) callback4, (Function0) callback5, (Function0) callback6, $composer, 1797552);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public static final Unit lambda__1058725377$lambda$0$0$0() {
    return Unit.INSTANCE;
  }

  public static final Unit lambda__1058725377$lambda$0$1$0() {
    return Unit.INSTANCE;
  }

  public static final Unit lambda__1058725377$lambda$0$2$0() {
    return Unit.INSTANCE;
  }

  public static final Unit lambda__1058725377$lambda$0$3$0() {
    return Unit.INSTANCE;
  }

  public static final Unit lambda__1058725377$lambda$0$4$0() {
    return Unit.INSTANCE;
  }

  public static final Unit lambda__1058725377$lambda$0$5$0() {
    return Unit.INSTANCE;
  }

  public static Unit previewNoOpCallback1() {
    return Unit.INSTANCE;
  }

  public static Unit previewNoOpCallback2() {
    return Unit.INSTANCE;
  }

  public static Unit previewNoOpCallback3() {
    return Unit.INSTANCE;
  }

  public static Unit previewNoOpCallback4() {
    return Unit.INSTANCE;
  }

  public static Unit previewNoOpCallback5() {
    return Unit.INSTANCE;
  }

  public static Unit previewNoOpCallback6() {
    return Unit.INSTANCE;
  }

  public ComposableSingletons$FiltersActivityKt(int unused) {
  }
}
