/*
 * Wraps a lazy list item content member of the singletons holder as an object of its
 * three-argument function type.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The class stores nothing, so every instance behaves the same.
 */
class OttoViewReportActivityLambda2() : (LazyItemScope, Composer, Int) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * The scope, composer and Int all go unchanged to the target member.
   */
  override fun invoke(
    p1: LazyItemScope,
    p2: Composer,
    p3: Int,
  ) = `ComposableSingletons$OttoViewReportActivityKt`.`lambda_1516754793$lambda$0`(p1, p2, p3)
}
