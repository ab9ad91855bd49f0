/*
 * Shared stateless no-op action, usable wherever a () -> Unit callback is required.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

object SaveShotTrackerPickerLambda11 : () -> Unit {
  override fun invoke() {}
}
