/*
 * Wraps another composer-and-Int member as an object of that function type.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.runtime.Composer

/**
 * The class stores nothing, so its instances are interchangeable.
 */
class OttoViewReportActivityLambda6() : (Composer, Int) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * This target's name lacks the $1$0 suffix of the OttoErrorAction wrapper's target, and it takes
   * different arguments.
   */
  override fun invoke(
    p1: Composer,
    p2: Int,
  ) = `ComposableSingletons$OttoViewReportActivityKt`.`lambda__918451089$lambda$0`(p1, p2)
}
