/*
 * Adapts PerformanceViewModel.`fetchUserStatistics$lambda$21` to a Function1 so it can be passed
 * where a Throwable callback is expected.
 */
package com.dramebex.hole19.ui.home.performance

public class PerformanceViewModelFetchUserStatisticsErrorLambda : Function1<Throwable, Unit> {
  public constructor() {
  }

  public constructor(flag: Int) {
  }

  public override fun invoke(p1: Throwable): Unit = PerformanceViewModel.`fetchUserStatistics$lambda$21`(p1)
}
