/*
 * Wraps a member that takes a composer and an Int as an object of that function type.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.runtime.Composer

/**
 * The class stores nothing, so its instances are interchangeable.
 */
class OttoViewReportActivityLambda5() : (Composer, Int) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * Both arguments reach the target unchanged.
   */
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) = `ComposableSingletons$OttoViewReportActivityKt`.`lambda_2051995155$lambda$0`(p1, p2)
}
