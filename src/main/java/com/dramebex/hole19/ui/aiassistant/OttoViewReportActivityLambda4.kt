/*
 * Wraps a column content member of the singletons holder as an object whose first argument is a
 * ColumnScope.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * The class stores nothing, so every instance behaves the same.
 */
class OttoViewReportActivityLambda4() : (ColumnScope, Composer, Int) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * The scope, composer and Int all go to the target in order.
   */
  override fun invoke(
    p1: ColumnScope,
    p2: Composer,
    p3: Int,
  ) = `ComposableSingletons$OttoViewReportActivityKt`.`lambda__702479796$lambda$0`(p1, p2, p3)
}
