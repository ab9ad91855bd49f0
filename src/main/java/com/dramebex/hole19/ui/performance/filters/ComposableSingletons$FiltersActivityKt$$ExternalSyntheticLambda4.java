/*
 * Supplies a no-op Function0 for the filters preview: invoke has no effect and returns
 * Unit.INSTANCE.
 */
package com.dramebex.hole19.ui.performance.filters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda4 implements Function0<Unit> {
  public ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda4() {
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored; the result matches the no-arg constructor.
   */
  public ComposableSingletons$FiltersActivityKt$$ExternalSyntheticLambda4(int unused) {
  }
}
