/*
 * Wraps a second lazy list item content member as an object of the same three-argument function
 * type as its sibling wrapper.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The class stores nothing, so every instance behaves the same.
 */
class OttoViewReportActivityLambda3() : (LazyItemScope, Composer, Int) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * Arguments pass through in order to a different target than the sibling wrapper.
   */
  override fun invoke(
    p1: LazyItemScope,
    p2: Composer,
    p3: Int,
  ) = `ComposableSingletons$OttoViewReportActivityKt`.`lambda_1314621330$lambda$0`(p1, p2, p3)
}
