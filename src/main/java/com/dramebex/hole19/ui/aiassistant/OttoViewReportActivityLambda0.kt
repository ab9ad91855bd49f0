package com.dramebex.hole19.ui.aiassistant

class OttoViewReportActivityLambda0() : () -> Unit {
  // The argument is ignored.
  constructor(i: Int) : this()

  /**
   * Has no side effects, so calling it any number of times is harmless.
   */
  override fun invoke() = Unit
}
