/*
 * Wraps another composer-and-Int member as an object of that function type.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.runtime.Composer

/**
 * The class stores nothing, so its instances are interchangeable.
 */
class OttoViewReportActivityLambda7() : (Composer, Int) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * Both arguments reach the target unchanged, and the result is its Unit.
   */
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) = `ComposableSingletons$OttoViewReportActivityKt`.`lambda_2095563694$lambda$0`(p1, p2)
}
