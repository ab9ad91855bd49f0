/*
 * Empty callback object; calling invoke has no effect and keeps no state.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

object SaveShotTrackerPickerLambda18 : () -> Unit {
  override fun invoke() {}
}
