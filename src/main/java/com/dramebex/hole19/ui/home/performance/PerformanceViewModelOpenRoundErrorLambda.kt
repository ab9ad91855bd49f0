/*
 * Wraps a Throwable callback as a Function1 that forwards each error to
 * PerformanceViewModel.`openRound$lambda$5`.
 */
package com.dramebex.hole19.ui.home.performance

public class PerformanceViewModelOpenRoundErrorLambda : Function1<Throwable, Unit> {
  public constructor() {
  }

  public constructor(flag: Int) {
  }

  public override fun invoke(p1: Throwable): Unit = PerformanceViewModel.`openRound$lambda$5`(p1)
}
