/*
 * Singleton no-op callback; invoking it does nothing and returns Unit.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

object NoOpDismiss : () -> Unit {
  override fun invoke() {}
}
