/*
 * Wraps a member of the singletons holder as an object of the function type that takes an
 * OttoErrorAction.
 */
package com.dramebex.hole19.ui.aiassistant

class OttoViewReportActivityLambda1() : (OttoErrorUi.OttoErrorAction) -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * The action goes to the target unchanged.
   */
  override fun invoke(p1: OttoErrorUi.OttoErrorAction) =
    `ComposableSingletons$OttoViewReportActivityKt`.`lambda__918451089$lambda$0$1$0`(p1)
}
