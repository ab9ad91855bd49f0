/*
 * Adapts the filters preview body to Kotlin's Function2, passing the composer and the unboxed
 * change flags straight to the static body.
 */
package com.dramebex.hole19.ui.performance.filters;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda0 implements Function2<Composer, Integer, Unit> {
  public ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda0() {
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    // Unboxing means a null changed value would throw NullPointerException.
    return ComposableSingletons$FiltersActivityKt.lambda__1058725377$lambda$0(composer, changed);
  }

  public ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda0(int unused) {
  }
}
