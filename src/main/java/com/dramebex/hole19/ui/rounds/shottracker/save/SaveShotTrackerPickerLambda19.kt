/*
 * Stateless singleton whose invoke does nothing, serving as a placeholder callback.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

object SaveShotTrackerPickerLambda19 : () -> Unit {
  override fun invoke() {}
}
